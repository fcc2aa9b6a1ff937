package game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;

import core.Assets;

import app.physics.BodyAnchor;
import app.physics.SyncedBody;

import graphics.GameCamera;

// The only job of this class is to draw the state of the world.
// It has no logic about how the world is updated.
public class WorldRenderer {

    // We need references to the batch to draw with, and the world to draw from.
    SpriteBatch batch;
    GameWorld world;
    Box2DDebugRenderer debugRenderer;

    // Camera for rendering
    GameCamera camera;

    // Constants for the game world
    final float WORLD_WIDTH = 4.8f;
    final float WORLD_HEIGHT = 8f;

    // The constructor takes the necessary components from the Game class
    public WorldRenderer(SpriteBatch batch, GameWorld world) {
        // Same 4.8 by 8 size as GameWorld, so one physics unit is one camera unit.
        this.camera = new GameCamera(WORLD_WIDTH, WORLD_HEIGHT);
        // Center the camera on the arena
        this.camera.position.set(WORLD_WIDTH / 2f, WORLD_HEIGHT / 2f, 0);
        this.batch = batch;
        this.world = world;
        this.debugRenderer = new Box2DDebugRenderer();
    }

    // Method to draw the background image
    private void drawBackground() {
        batch.draw(Assets.background, 0, 0, WORLD_WIDTH, WORLD_HEIGHT);
    }

    // Method to draw the player's bird
    private void drawPlayer() {
        // Get the keyframe of the player's animation
        TextureRegion bird;

        // Use the right texture for the player animation
        if (world.player.state == SyncedBody.aliveState) {
            bird = Assets.birdAnimation.getKeyFrame(world.player.elapsedTime, true);
        } else {
            bird = Assets.birdAnimation.getKeyFrame(world.player.elapsedTime, false);
        }

        // Draw the 0.6 wide x 0.5 tall bird around the body position.
        Vector2 pos = world.player.position;
        // Subtracting half the size centres the sprite on the body: 0.6/2 = 0.3 and 0.5/2 = 0.25.
        batch.draw(bird, pos.x - 0.3f, pos.y - 0.25f, 0.6f, 0.5f);
    }

    // Method to draw the obstacles, which are the pipes and gates
    private void drawObstacles() {
        // Loop through all the obstacles in the world.
        for (BodyAnchor obstacle : world.obstacles) {
            // Check what kind of obstacle it is and draw the corresponding texture.
            if (obstacle.kind == BodyAnchor.lowerKind) {
                // Both pipe kinds use a 1 by 4 sprite centred on the body. The physics box size
                // comes from BodyAnchor constants, not from this sprite.
                batch.draw(Assets.lowerPipe, obstacle.position.x - 0.5f, obstacle.position.y - 2f, 1f, 4f);
            } else {
                batch.draw(Assets.upperPipe, obstacle.position.x - 0.5f, obstacle.position.y - 2f, 1f, 4f);
            }
        }
    }

    // The main render method. It calls all the specific drawing methods in the correct order.
    public void render() {
        // Apply the world camera before drawing anything (background included)
        camera.update();
        batch.setProjectionMatrix(camera.combined);

        batch.begin();

        // Draw the background
        batch.disableBlending();
        {
            drawBackground();
        }
        // Blending returns after the opaque background so that sprite transparency shows.
        batch.enableBlending();

        // Draw everything else in one batch
        {
            // Obstacles are drawn before the player, so the bird appears in front of the pipes.
            drawObstacles();
            drawPlayer();
        }

        batch.end();
    }
}
