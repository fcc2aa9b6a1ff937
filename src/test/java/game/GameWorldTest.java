/*
 * Checks GameWorld's scoring, losing, cleanup and row timing by calling update with fixed frame
 * times. Each test finds bodies in the Box2D world by the type of their user data.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.physics.BodyAnchor;
import app.physics.BodyTracker;
import app.physics.SyncedBody;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** GameWorld's rules, stepped by hand. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameWorldTest {
    private final GameWorld world = new GameWorld();

    /**
     * Picks out the bodies whose user data is an instance of kind. Bodies with null user data
     * never match, even for Object.class.
     */
    private Array<Body> bodies(Class<?> kind) {
        Array<Body> all = new Array<>(), found = new Array<>();
        world.world.getBodies(all);
        for (Body body : all) if (kind.isInstance(body.getUserData())) found.add(body);
        return found;
    }

    /**
     * Takes the first body carrying a SyncedBody as the player and teleports it at angle 0. Its
     * velocity is left as it was.
     */
    private void movePlayer(float x, float y) {
        bodies(SyncedBody.class).first().setTransform(x, y, 0);
    }

    @Test
    public void aGapScoresOnce() {
        // With no gravity, a position set by movePlayer stays put between steps.
        world.world.setGravity(new Vector2());
        world.spawnRow();
        Vector2 gap = bodies(BodyTracker.class).first().getPosition();
        movePlayer(gap.x, gap.y);
        // The player overlaps the gap for ten frames, yet the score must be 1, so a gap scores
        // only once.
        for (int i = 0; i < 10; i++) world.update(1 / 60f, false);
        assertEquals(1, world.score);
        assertEquals(0, world.endState);
        assertEquals(0, bodies(BodyTracker.class).size);
    }

    @Test
    public void aHitKillsOnceAndFreezesTheMovers() {
        world.world.setGravity(new Vector2());
        world.spawnRow();
        Vector2 lower = bodies(BodyAnchor.class).first().getPosition();
        movePlayer(lower.x, lower.y);
        // The loss is checked after two steps, not one.
        world.update(1 / 60f, false);
        world.update(1 / 60f, false);
        assertEquals(GameWorld.LOSE_STATE, world.endState);
        // Object.class matches every body with user data, so every kinematic body is checked for
        // zero velocity.
        for (Body body : bodies(Object.class)) {
            if (body.getType() == BodyDef.BodyType.KinematicBody) assertEquals(0f, body.getLinearVelocity().len(), 0f);
        }
        float elapsed = world.player.elapsedTime;
        movePlayer(lower.x, lower.y + 2f + 2 * BodyAnchor.height);
        // After the loss, an update with true must still advance the player's elapsedTime while
        // its vertical velocity stays 0.
        world.update(1 / 60f, true);
        assertTrue(world.player.elapsedTime > elapsed);
        assertEquals(0f, bodies(SyncedBody.class).first().getLinearVelocity().y, 0f);
    }

    @Test
    public void bodiesOffScreenLeaveTheWorldAndTheObstacleList() {
        world.world.setGravity(new Vector2());
        movePlayer(-20f, 4.75f);
        // Rows enter at 0.5, 2.5, 4.5 and 6.5 s; the first is past x = -5 at 6.65 s.
        for (int i = 0; i < 240; i++) world.update(1 / 30f, false);
        // 240 frames of 1/30 s make 8 s, so four rows have entered and one has gone: 3 rows. That
        // gives 6 anchors and 3 trackers, or two BodyAnchor bodies and one BodyTracker per row.
        assertEquals(6, world.obstacles.size);
        assertEquals(6, bodies(BodyAnchor.class).size);
        assertEquals(3, bodies(BodyTracker.class).size);
        for (BodyAnchor obstacle : world.obstacles) assertTrue(obstacle.position.x > -5f);
    }

    @Test
    public void rowsKeepTheTwoSecondRhythm() {
        // 20 frames of 0.9 s after the first 1.5 s on the timer: 19.5 s, so 9 rows.
        for (int i = 0; i < 20; i++) world.update(0.9f, false);
        // 9 rows at two obstacles each make 18.
        assertEquals(18, world.obstacles.size);
    }
}
