// Stand-in for an interface of libGDX's under its short name that the debug renderer implements; no member of it is called.
package v1;

public interface d_2 {
}
