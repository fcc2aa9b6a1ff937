package com.badlogic.gdx.physics.box2d;

import n1.i_2;

public class c_2 {
    protected final i_2 a = new i_2();
    protected final i_2[] b = new i_2[]{new i_2(), new i_2()};
    protected final float[] c = new float[2];

    /**
     * Instances come only from this package or from subclasses.
     */
    protected c_2() {
    }
}
