package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import core.Assets;
import core.Score;

import screens.BaseScreen;

/**
 * One screen runs the title, play and game-over phases. state picks which update runs each frame.
 */
public class TitleScreen extends BaseScreen {

    /// State definitions
    final int TITLE_SCREEN = 0;
    final int GAME_SCREEN = 1;
    final int GAME_OVER = 2;

    /// Game state
    int state = TITLE_SCREEN;

    /// GUI buttons
    Image playButton;
    Image restartButton;
    Image highScoreButton;

    // Major components of the game
    GameWorld world;
    WorldRenderer renderer;

    public TitleScreen(Game game) {
        super(game);

        // Initialize the game world and renderer
        world = new GameWorld();
        renderer = new WorldRenderer(batch, world);

        // Create common GUI button
        playButton = new Image(Assets.playImage);
        // Centres the button on x = 240. For example, a 100-wide button starts at 190.
        playButton.setPosition(240f - playButton.getWidth() / 2, 600);

        highScoreButton = new Image(Assets.highScoreImage);
        highScoreButton.setPosition(240f - highScoreButton.getWidth() / 2, 310);

        restartButton = new Image(Assets.restartImage);
        restartButton.setPosition(240f - restartButton.getWidth() / 2, 350);

        /// Add the initial button to screen stage
        stage.addActor(playButton);
        stage.addActor(highScoreButton);
    }

    /**
     * Building a fresh TitleScreen resets the world, the score and all buttons together.
     */
    private void restartGame() {
        restartButton.remove();

        // Restart by recreating the screen
        game.setScreen(new TitleScreen(game));
    }

    private void startGame() {
        playButton.remove();
        highScoreButton.remove();

        // Runs only from the action chained after the high-score fade, so play begins 0.3 s after
        // the touch.
        state = GAME_SCREEN;
    }

    private void updateGameOver() {
        // If the user touched on the screen
        if (Gdx.input.justTouched()) {
            // The high score is saved at once on touch. The restart waits for the 0.3 s fade.
            restartButton.addAction(Actions.sequence(
                    Actions.fadeOut(0.3f),
                    Actions.run(() -> restartGame())));

            // Save the high score
            Score.save();
        }
    }

    private void updateTitle() {
        // If the user touched on the screen
        if (Gdx.input.justTouched()) {
            // This fade runs alongside the high-score fade, so both buttons vanish together.
            playButton.addAction(Actions.fadeOut(0.3f));
            highScoreButton.addAction(Actions.sequence(
                    Actions.fadeOut(0.3f),
                    Actions.run(() -> startGame())));
        }
    }

    private void updateGame(float delta) {
        // Check if the user touched on the screen
        boolean jump = Gdx.input.justTouched();
        // Update the world, passing in all necessary information
        world.update(delta, jump);

        // Check if the game is over
        if (world.endState == GameWorld.LOSE_STATE) {
            // state leaves GAME_SCREEN in the same frame, so the button is added only once.
            state = GAME_OVER;
            stage.addActor(restartButton);
        }
    }

    @Override
    public void draw(float delta) {
        // Common drawing code for all states
        // Let the renderer do the drawing
        renderer.render();

        // Render the HUD
        camera.update();
        // The shared batch still holds the world camera's projection from renderer.render(), so
        // the HUD camera must be set again.
        batch.setProjectionMatrix(camera.combined);

        // Begin a new batch and draw the HUD
        batch.begin();

        // Draw the current score
        float w = Assets.textWidth("" + world.score);
        // Subtracting half the text width centres the score on x = 240.
        Assets.scoreFont.draw(batch, "" + world.score, 240f - w / 2, 700);

        // Draw the high score
        Assets.smallFont.draw(batch, "High score: " + Score.highScore, 20, 780);

        batch.end();
    }

    @Override
    public void update(float delta) {
        // Any other state value updates nothing, but drawing still runs.
        switch (state) {
            case TITLE_SCREEN:
                updateTitle();
                break;
            case GAME_SCREEN:
                updateGame(delta);
                break;
            case GAME_OVER:
                updateGameOver();
                break;
        }
    }
}
