package app.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class BodyTracker {
    public Vector2 position;
    public int state;
    public static float width = 0.1f;
    public static float height = 1.85f;
    public static int defaultState = 0, doneState = 1;
    /**
     * Copied once when this class initializes (-2 here); later changes to BodyAnchor.velocity
     * are not seen.
     */
    public static float velocity = BodyAnchor.velocity;

    
    public BodyTracker() {
        this.position = new Vector2();
        this.state = defaultState;
    }

    /**
     * Writes into the existing Vector2, so holders of that object see the update.
     */
    public void syncPosition(Body body) {
        this.position.x = body.getPosition().x;
        this.position.y = body.getPosition().y;
    }

}
