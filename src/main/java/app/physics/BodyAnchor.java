package app.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class BodyAnchor {
    public Vector2 position;
    public int kind;
    public static int nextId = 0;
    public int index;

    
    public static int defaultKind = 1;
    public static int activeKind = 1;

    public static float damping = 0.85f;
    public static float speed = 4;
    /**
     * BodyTracker.baseOffset copies this value once during its own class initialization.
     */
    public static float gravityOffset = -2;
    public static int spawnIndex = 0;
    
    public BodyAnchor(float x, float y, int kind) {
        this.position = new Vector2(x, y);
        // Read at construction only; later changes to spawnIndex leave existing anchors unchanged.
        this.index = BodyAnchor.spawnIndex; 
        this.kind = kind;
    }

    public void syncPosition(Body body) {
        this.position.x = body.getPosition().x;
        this.position.y = body.getPosition().y;
    }
}
