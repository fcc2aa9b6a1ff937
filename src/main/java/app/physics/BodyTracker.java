package app.physics;

import com.badlogic.gdx.physics.box2d.Body;

import math.Position;

public class BodyTracker {
    public Position position;
    public int state;
    public static float jointRadius = 0.1f;
    public static float jointHeight = 1.85f;
    public static int defaultState = 0, activeState = 1;
    /**
     * Copied once when this class initializes (-2 here); later changes to BodyAnchor.gravityOffset
     * are not seen.
     */
    public static float baseOffset = BodyAnchor.gravityOffset;

    
    public BodyTracker() {
        this.position = new Position();
        this.state = defaultState;
    }

    /**
     * Writes into the existing Position, so holders of that object see the update.
     */
    public void syncPosition(Body body) {
        this.position.x = body.getPosition().x;
        this.position.y = body.getPosition().y;
    }

}
