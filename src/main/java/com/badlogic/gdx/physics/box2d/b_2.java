/*
 * Holds what is needed to draw physics objects with a ShapeRenderer: eight fixed colors, three
 * per-instance scratch vectors, several static scratch objects and six flags that choose what gets
 * drawn. The no-argument constructor turns on bodies, joints, inactive bodies and contacts, and
 * leaves AABBs and velocities off.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class b_2 {

    /**
     * A static pool shared by every instance; each constructor call replaces all 1000 entries with
     * new vectors.
     */
    private static final Vector2[] s = new Vector2[1000];
    private static final Vector2 t = new Vector2();
    private static final Vector2 u = new Vector2();
    private static final Array<Body> v = new Array<>();
    private static final Array<Joint> w = new Array<>();
    private static Vector2 x = new Vector2();
    private static Vector2 y = new Vector2();

    /**
     * Eight colors fixed at construction; the fields are final, but the Color objects themselves
     * can still be changed by callers.
     */
    public final Color h;
    public final Color i;
    public final Color j;
    public final Color k;
    public final Color l;
    public final Color m;
    public final Color n;
    public final Color o;
    private final Vector2 p;
    private final Vector2 q;
    private final Vector2 r;
    protected ShapeRenderer renderer;
    private boolean drawBodies;
    private boolean drawJoints;
    private boolean drawAABBs;
    private boolean drawInactiveBodies;
    private boolean drawVelocities;
    private boolean drawContacts;

    public b_2() {
        this(true, true, false, true, false, true);
    }

    public b_2(boolean drawBodies, boolean drawJoints, boolean drawAABBs, boolean drawInactiveBodies, boolean drawVelocities, boolean drawContacts) {
        this.h = new Color(0.5f, 0.5f, 0.3f, 1.0f);
        this.i = new Color(0.5f, 0.9f, 0.5f, 1.0f);
        this.j = new Color(0.5f, 0.5f, 0.9f, 1.0f);
        this.k = new Color(0.6f, 0.6f, 0.6f, 1.0f);
        this.l = new Color(0.9f, 0.7f, 0.7f, 1.0f);
        this.m = new Color(0.5f, 0.8f, 0.8f, 1.0f);
        this.n = new Color(1.0f, 0.0f, 1.0f, 1.0f);
        this.o = new Color(1.0f, 0.0f, 0.0f, 1.0f);
        this.p = new Vector2();
        this.q = new Vector2();
        this.r = new Vector2();
        // Each instance owns its own new ShapeRenderer, kept in a protected field so subclasses
        // can reach it.
        this.renderer = new ShapeRenderer();

        // refill the shared vector pool
        for(int i = 0; i < s.length; ++i) {
            s[i] = new Vector2();
        }

        // The flags are stored in argument order.
        this.drawBodies = drawBodies;
        this.drawJoints = drawJoints;
        this.drawAABBs = drawAABBs;
        this.drawInactiveBodies = drawInactiveBodies;
        this.drawVelocities = drawVelocities;
        this.drawContacts = drawContacts;
    }
}
