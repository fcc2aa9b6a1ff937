/*
 * Holds one vector, two more vectors and two floats; only subclasses or package code can create
 * it.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class c_2 {
    protected final Vector2 a = new Vector2();
    protected final Vector2[] b = new Vector2[]{new Vector2(), new Vector2()};
    protected final float[] c = new float[2];

    protected c_2() {
    }
}
