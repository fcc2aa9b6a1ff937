package game;

import audio.Sound;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import core.Assets;
import core.Score;

import app.physics.BodyAnchor;
import app.physics.BodyTracker;
import app.physics.SyncedBody;

/// The physics world for the game
public class GameWorld
{
    //region Members
    /// Constants
    final float worldWidth   = 4.8f;
    /**
     * Must match WORLD_WIDTH and WORLD_HEIGHT in WorldRenderer. Otherwise the drawn view and the
     * physical bounds disagree.
     */
    final float worldHeight  = 8f;
    final float spawnInterval = 2f;

    /// Declare the world
    public World world;

    // End-game state
    public static final int LOSE_STATE = 1;
    /**
     * 0 while playing. update sets LOSE_STATE once the player dies, and nothing here clears it.
     */
    public int endState;

    // Points scored in this run
    public int score;

    /// Store references to different bodies in our world
    SyncedBody            player;
    /**
     * WorldRenderer draws from this list, so an obstacle must leave it when its body is destroyed.
     */
    Array<BodyAnchor> obstacles; /// Only keep track of obstacle bodies
    /**
     * Reused buffer that world.getBodies refills on each pass.
     */
    Array<Body>           bodies;    /// Keep track of all the bodies to remove dead bodies
    //endregion

    //region Constructor
    public GameWorld()
    {
        /// Create the world
        world     = new World(new Vector2(0f, -13f), true);
        world.setContactListener(new ContactListener());

        // Initialize bodies
        obstacles = new Array<BodyAnchor>();
        bodies    = new Array<Body>();

        // Starts 0.5 s short of the interval, so the first row appears 0.5 s after start instead
        // of 2 s.
        spawnTimer = spawnInterval - 0.5f;
        // Create bodies
        createPlayer();
        createCeiling();
        createGround();

        endState = 0;
    }
    //endregion

    /// Create the ceiling to prevent the ball from flying off
    private void createCeiling()
    {
        /// Create a static ceiling body
        BodyDef def = new BodyDef();
        def.position.x = 0f;
        // The edge spans local (0,0) to (4.8,0), so the ceiling covers x 0 to 4.8 at y = 8.
        def.position.y = worldHeight;
        def.type = BodyDef.BodyType.StaticBody;

        /// Register a new body to our physics world
        Body ceiling = world.createBody(def);

        /// Setup our body shape
        EdgeShape shape = new EdgeShape();
        shape.set(0, 0f, worldWidth, 0f);

        /// Create a fixture on the created body
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        ceiling.createFixture(fixtureDef);

        /// Clean up any loose variable
        shape.dispose();
    }

    /// Create the player's body
    private void createPlayer()
    {
        // Create a new SyncedBody for the player
        player = new SyncedBody(1.35f, 4.75f);

        // Create a body definition for the player
        BodyDef def = new BodyDef();
        // The body starts at the player's own position, (1.35, 4.75).
        def.position.x = player.position.x;
        def.position.y = player.position.y;
        def.type = BodyDef.BodyType.DynamicBody;

        // Create the player body
        Body body = world.createBody(def);

        // Create a circular shape for the player
        CircleShape shape = new CircleShape();
        // A radius of 0.25 gives a 0.5 diameter, which matches the 0.5-tall bird sprite.
        shape.setRadius(0.25f);

        // Create a fixture for the player
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;
        fixture.density = 8f;

        // Attach the fixture to the body
        body.createFixture(fixture);
        body.setFixedRotation(true);

        // Store the player SyncedBody in the body's user data
        body.setUserData(player);
        body.setBullet(true);

        // Clean up
        shape.dispose();
    }

    /// Create the ground of the game world
    private void createGround()
    {
        // Create a body definition for the ground
        BodyDef def = new BodyDef();
        def.position.x = 0f;
        // The ground edge lies at y = 1.1 across the full width.
        def.position.y = 1.1f;
        def.type = BodyDef.BodyType.StaticBody;

        // Create the ground body
        Body ground = world.createBody(def);

        // Create an edge shape for the ground
        EdgeShape shape = new EdgeShape();
        shape.set(0, 0f, worldWidth, 0f);

        // Create a fixture for the ground
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;

        // Attach the fixture to the body
        ground.createFixture(fixture);

        // Clean up
        shape.dispose();
    }

    /// Spawn the score trigger that sits between a pair of obstacles
    private void spawnPlatform(float x, float y)
    {
        BodyTracker tracker = new BodyTracker();

        // Create a body definition
        BodyDef def = new BodyDef();
        def.position.x = x;
        def.position.y = y;
        // Kinematic: moves at its set velocity and ignores gravity and collisions.
        def.type = BodyDef.BodyType.KinematicBody;

        // Create the platform body
        Body body = world.createBody(def);
        body.setLinearVelocity(BodyTracker.velocity, 0);

        // Create a polygon shape for the platform
        PolygonShape shape = new PolygonShape();
        // setAsBox takes half extents, so the full box is width wide and height tall.
        shape.setAsBox(BodyTracker.width / 2, BodyTracker.height / 2);

        // Create a fixture for the platform
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;
        // The score trigger is a sensor
        fixture.isSensor = true;

        // Attach the fixture to the body
        body.createFixture(fixture);

        body.setFixedRotation(true);

        // Store the tracker in the body's user data
        body.setUserData(tracker);

        // Clean up
        shape.dispose();
    }

    /// Spawn an obstacle onto the game screen (physical collider - kills player)
    private void spawnObstacle(float x, float y, boolean upper)
    {
        // spawnRow passes false for the lower obstacle and true for the upper one.
        BodyAnchor obstacle = upper ? new BodyAnchor(x, y, BodyAnchor.upperKind) : new BodyAnchor(x, y, BodyAnchor.lowerKind);

        // Create a body definition
        BodyDef def = new BodyDef();
        def.position.x = x;
        def.position.y = y;
        def.type = BodyDef.BodyType.KinematicBody;

        // Create the obstacle body
        Body body = world.createBody(def);
        body.setLinearVelocity(BodyAnchor.velocity, 0);

        // Create a polygon shape for the obstacle
        PolygonShape shape = new PolygonShape();
        // Half extents again: the full box is width wide and height tall.
        shape.setAsBox(BodyAnchor.width / 2, BodyAnchor.height / 2);

        // Create a fixture for the obstacle
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;

        // Attach the fixture to the body
        body.createFixture(fixture);

        body.setFixedRotation(true);

        // Store the obstacle in the body's user data
        body.setUserData(obstacle);
        // Only obstacles enter this list, and it is what WorldRenderer draws.
        obstacles.add(obstacle);

        // Clean up
        shape.dispose();
    }

    /// Spawn one full obstacle pair + score platform at a time.
    /// Called once per spawn interval.
    public void spawnRow()
    {
        float gap_y   = MathUtils.random() * 1.5f + 0.4f;
        float spawnX  = 7.3f;  // start just off-screen
        spawnObstacle(spawnX, gap_y, false);
        // Both boxes are height tall. The lower top is gap_y + height/2 and the upper bottom is
        // gap_y + 2 + height/2, which leaves a 2-unit gap.
        spawnObstacle(spawnX, gap_y + 2f + BodyAnchor.height, true);
        // The platform's bottom sits 0.1 above the lower obstacle's top, inside the gap.
        spawnPlatform(spawnX, gap_y + BodyTracker.height / 2 + BodyAnchor.height / 2 + 0.1f);
    }

    /// Remove any obstacle bodies that have left the screen
    private void removeDeadBodies()
    {
        // Get all the bodies in the world
        world.getBodies(bodies);

        // Loop through all the bodies
        for (Body body : bodies)
        {
            // Remove nothing while world.isLocked() reports true
            if (world.isLocked()) { continue; }

            // If the user data is an obstacle that should be removed
            if (body.getUserData() instanceof BodyAnchor && ((BodyAnchor) body.getUserData()).state == BodyAnchor.doneState)
            {
                BodyAnchor obstacle = (BodyAnchor) body.getUserData();

                // Removed by identity before the body is destroyed, so the renderer stops drawing
                // it.
                obstacles.removeValue(obstacle, true);
                world.destroyBody(body);
            }
            else if (body.getUserData() instanceof BodyTracker && ((BodyTracker) body.getUserData()).state == BodyTracker.doneState)
            {
                // doneState means either scored or off screen. Either way the sensor is
                // destroyed here, so a platform scores at most once.
                world.destroyBody(body);
            }
        }
    }

    /**
     * Setting velocity replaces it entirely, so a jump also zeroes any horizontal motion.
     */
    private void updatePlayer(Body body, float delta, boolean jump)
    {
        // Update the player SyncedBody
        player.update(delta, body);

        // If we are in the initial state, allow the player to jump
        if (jump && player.state == SyncedBody.aliveState)
        {
            // Give the ball an upward velocity
            body.setLinearVelocity(0f, SyncedBody.jumpSpeed);
            // Play the jump sound
            Assets.playSound(Assets.jumpSound);
        }
    }

    private void updatePlatform(Body body)
    {
        // If the player is alive, allow the tracker to move
        if (player.state == SyncedBody.aliveState)
        {
            // Sync the tracker with its body
            BodyTracker tracker = (BodyTracker) body.getUserData();
            tracker.syncPosition(body);

            // If the tracker is off screen, mark it for removal
            if (tracker.position.x <= -5f)
            {
                // Marked here and destroyed by removeDeadBodies on the next update.
                tracker.state = BodyTracker.doneState;
            }
        }
        else
        {
            // Once the player is no longer in aliveState, every mover stops and the scene
            // freezes.
            body.setLinearVelocity(0f, 0f);
        }
    }

    private void updateObstacle(Body body)
    {
        // If the player is alive, allow the obstacle to move
        if (player.state == SyncedBody.aliveState)
        {
            // Sync the obstacle with its body
            BodyAnchor obstacle = (BodyAnchor) body.getUserData();
            obstacle.syncPosition(body);

            // If the obstacle is off screen, mark it for removal
            if (obstacle.position.x <= -5f)
            {
                obstacle.state = BodyAnchor.doneState;
            }
        }
        else
        {
            // Same freeze as for platforms.
            body.setLinearVelocity(0f, 0f);
        }
    }

    public void update(float delta, boolean jump)
    {
        // Step the physics system
        world.step(delta, 8, 4);

        // Remove any dead bodies
        removeDeadBodies();

        // Spawn one (obstacle pair + score platform) at a time,
        // driven by a countdown timer so rows arrive at a steady rhythm.
        spawnTimer += delta;
        // Subtracting the interval keeps the leftover time, so rows hold a 2 s rhythm. One long
        // frame still spawns at most one row.
        if (spawnTimer >= spawnInterval)
        {
            spawnTimer -= spawnInterval;
            spawnRow();
        }

        // Get all the bodies in the world
        world.getBodies(bodies);

        // Loop through all the bodies in the world
        for (Body body : bodies)
        {
            // If the body is a player SyncedBody
            if (body.getUserData() instanceof SyncedBody)
            {
                // Bodies are fetched again after removal and spawning, so destroyed bodies are
                // skipped and new rows update this frame.
                updatePlayer(body, delta, jump);
            }
            // If the body is an obstacle
            else if (body.getUserData() instanceof BodyAnchor)
            {
                updateObstacle(body);
            }
            // If the body is a platform
            else if (body.getUserData() instanceof BodyTracker)
            {
                updatePlatform(body);
            }
        }

        // If the player has died
        if (player.state == SyncedBody.deadState)
        {
            // Update the end state
            endState = LOSE_STATE;
        }
    }

    // Spawn timer — how long until the next row appears
    float spawnTimer;

    /// Contact handler
    class ContactListener implements com.badlogic.gdx.physics.box2d.ContactListener
    {
        /**
         * Receives the fixture that is not the player's.
         */
        private void handleCollision(Fixture fixture)
        {
            // Get the source of the event
            Object object = fixture.getBody().getUserData();

            Sound sound = null;

            // If the player went through the gap
            if (object instanceof BodyTracker)
            {
                BodyTracker tracker = (BodyTracker) object;
                // Only the first contact with a platform in defaultState scores.
                if (tracker.state != BodyTracker.defaultState) return;
                tracker.state = BodyTracker.doneState;

                // Increase the player's score
                score += 1;
                Score.setCurrent(score);
                Score.refresh();

                // play score sound
                sound = Assets.scoreSound;
            }
            // If the player hit anything else
            else if (player.state == SyncedBody.aliveState)
            {
                // Only the first hit while in aliveState counts. Later hits return without
                // sound.
                player.die();

                // play death sound
                sound = Assets.hitSound;
            }
            else
            {
                return;
            }

            // Play the sound
            Assets.playSound(sound);
        }

        @Override
        public void preSolve(Contact contact, Manifold oldManifold)
        {
        }

        @Override
        public void endContact(Contact contact)
        {
        }

        @Override
        public void postSolve(Contact contact, ContactImpulse impulse)
        {
        }

        @Override
        public void beginContact(Contact contact)
        {
            // Get the two things that hit each other
            Fixture fixtureA = contact.getFixtureA();
            Fixture fixtureB = contact.getFixtureB();

            // Handle whatever the player touched
            if (fixtureA.getBody().getUserData() instanceof SyncedBody)
            {
                // Box2D gives the fixtures in either order, so both sides are checked.
                handleCollision(fixtureB);
            }
            else if (fixtureB.getBody().getUserData() instanceof SyncedBody)
            {
                handleCollision(fixtureA);
            }
        }
    }
}
