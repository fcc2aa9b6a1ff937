// Stand-in for libGDX's Android application configuration: the engine's Android host is not rebuilt here.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean t;
    public boolean n;
}
