package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

// Initial settings used when a body is created
public class a_2 {
    /**
     * Bodies default to the static type until another type is assigned.
     */
    public BodyType type = BodyType.StaticBody;
    public final Vector2 b = new Vector2();
    public float c = 0;
    public final Vector2 d = new Vector2();
    public float e = 0;
    public float f = 0;
    public float g = 0;
    public boolean h = true;
    public boolean i = true;
    public boolean j = false;
    public boolean k = false;
    public boolean l = true;
    public float m = 1;

    /**
     * Each body type carries a fixed integer code: StaticBody 0, KinematicBody 1, DynamicBody 2,
     * which getValue() returns.
     */
    public enum BodyType {
        StaticBody(0), KinematicBody(1), DynamicBody(2);
        private int value;

        private BodyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
