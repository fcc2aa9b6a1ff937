package app.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class BodyAnchor {
    public Vector2 position;
    public int kind;
    public static int upperKind = 0;
    public int state;

    
    public static int lowerKind = 1;
    public static int doneState = 1;

    public static float width = 0.85f;
    public static float height = 4;
    /**
     * BodyTracker.velocity copies this value once during its own class initialization.
     */
    public static float velocity = -2;
    public static int defaultState = 0;
    
    public BodyAnchor(float x, float y, int kind) {
        this.position = new Vector2(x, y);
        // Read at construction only; later changes to defaultState leave existing anchors unchanged.
        this.state = BodyAnchor.defaultState; 
        this.kind = kind;
    }

    public void syncPosition(Body body) {
        this.position.x = body.getPosition().x;
        this.position.y = body.getPosition().y;
    }
}
