// Stand-in for an outside base class under its short name (not served here); no member of it is called.
package d7;

public class j1_2 {
}
