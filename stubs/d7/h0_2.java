// Stand-in for an outside interface under its short name (not served here); no member of it is called.
package d7;

public interface h0_2 {
}
