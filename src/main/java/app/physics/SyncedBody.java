/*
 * Mirrors a physics body's position and tracks an alive or dead state plus the time spent in it.
 * update copies the body position each call and adds the frame delta to elapsedTime.
 */
package app.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class SyncedBody {
    public Vector2 position;
    public int state;
    public float elapsedTime;
    public static int aliveState = 0, deadState = 1;
    public static float jumpSpeed = 5;

    public SyncedBody(float x, float y) {
        this.position = new Vector2(x, y);
        this.state = aliveState;
    }

    /**
     * Sets deadState rather than aliveState, and restarts elapsedTime from zero.
     */
    public void die() {
        this.state = deadState;
        this.elapsedTime = 0;
    }

    public void update(float timeDelta, Body body) {
        this.position.x = body.getPosition().x;
        this.position.y = body.getPosition().y;
        // This keeps adding after die(), so elapsedTime then measures the time since death. For
        // example, die() followed by two 0.5 updates gives 1.0.
        this.elapsedTime += timeDelta;
    }

}
