// Stand-in for libGDX's Android application configuration: the engine's Android host is not rebuilt here.
package h1;

public class c_2 {
    public boolean t;
    public boolean n;
}
