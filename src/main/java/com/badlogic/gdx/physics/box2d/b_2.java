package com.badlogic.gdx.physics.box2d;

import m1.o_2;

import n1.i_2;

import v1.d_2;

public class b_2 implements d_2 {

    /**
     * These vectors are static, so every instance shares them.
     */
    private static final i_2[] s = new i_2[1000];
    private static final i_2 t = new i_2();
    private static final i_2 u = new i_2();
    private static final v1.a_2<Body> v = new v1.a_2<>();
    private static final v1.a_2<Joint> w = new v1.a_2<>();
    private static i_2 x = new i_2();
    private static i_2 y = new i_2();

    public final k1.b_2 h;
    public final k1.b_2 i;
    public final k1.b_2 j;
    public final k1.b_2 k;
    public final k1.b_2 l;
    public final k1.b_2 m;
    public final k1.b_2 n;
    public final k1.b_2 o;
    private final i_2 p;
    private final i_2 q;
    private final i_2 r;
    protected o_2 a;
    private boolean b;
    private boolean c;
    private boolean d;
    private boolean e;
    private boolean f;
    private boolean g;

    /**
     * Defaults draw bodies, joints, inactive bodies and contacts, and leave AABBs and velocities
     * off.
     */
    public b_2() {
        this(true, true, false, true, false, true);
    }

    public b_2(boolean drawBodies, boolean drawJoints, boolean drawAabbs, boolean drawInactiveBodies, boolean drawVelocities, boolean drawContacts) {
        this.h = new k1.b_2(0.5f, 0.5f, 0.3f, 1.0f);
        this.i = new k1.b_2(0.5f, 0.9f, 0.5f, 1.0f);
        this.j = new k1.b_2(0.5f, 0.5f, 0.9f, 1.0f);
        this.k = new k1.b_2(0.6f, 0.6f, 0.6f, 1.0f);
        this.l = new k1.b_2(0.9f, 0.7f, 0.7f, 1.0f);
        this.m = new k1.b_2(0.5f, 0.8f, 0.8f, 1.0f);
        this.n = new k1.b_2(1.0f, 0.0f, 1.0f, 1.0f);
        this.o = new k1.b_2(1.0f, 0.0f, 0.0f, 1.0f);
        this.p = new i_2();
        this.q = new i_2();
        this.r = new i_2();
        this.a = new o_2();

        // refill the shared vector pool
        for(int i = 0; i < s.length; ++i) {
            s[i] = new i_2();
        }

        // The flags are stored in argument order in b through g.
        this.b = drawBodies;
        this.c = drawJoints;
        this.d = drawAabbs;
        this.e = drawInactiveBodies;
        this.f = drawVelocities;
        this.g = drawContacts;
    }
}
