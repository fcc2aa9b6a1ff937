// Stand-in for an outside marker type under its short name (not served here); no member of it is called.
package w6;

public class e_2 {
}
