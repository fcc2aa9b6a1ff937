/*
 * Runs the game through AndroidLauncher under Robolectric while the engine runs on its own thread.
 * onGame posts a task to that thread and waits up to five seconds for the result, so each read or
 * write of game state happens between frames. await polls a condition through onGame for up to
 * five seconds. start waits up to ten seconds for the first screen, then replaces the three Assets
 * sounds with counting ones. stop destroys the launcher and joins the HeadlessApplication thread
 * so the next start begins on a stopped engine.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;

import app.physics.BodyAnchor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.quavara.flappyedit.AndroidLauncher;
import com.quavara.flappyedit.MainActivity;
import com.quavara.flappyedit.R;

import core.Assets;
import core.FlappyGame;
import core.Score;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The game as AndroidLauncher runs it, on the engine host's own thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
    /** Counts the times it is played. */
    static class CountedSound extends audio.Sound {
        /**
         * Incremented on the game thread and read by the tests only through onGame, on that same
         * thread.
         */
        int plays;

        CountedSound() {
            // The super constructor still loads hit.wav through Gdx.audio, so it must run where
            // Gdx is initialised. The overridden play never reaches that sound.
            super(Gdx.files.internal("hit.wav"));
        }

        @Override
        public void play() {
            plays++;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<AndroidLauncher> launcher;
    private CountedSound jump, score, hit;

    @After
    public void stop() throws InterruptedException {
        launcher.destroy();
        // Waits up to five seconds for each engine thread to end, so it no longer touches the
        // static Gdx and Assets state used by the next start.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("HeadlessApplication")) thread.join(5000);
        }
    }

    /** Starts the game and waits for its first screen; its sounds are counted from there on. */
    private TitleScreen start() throws Exception {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup();
        FlappyGame game = (FlappyGame) Gdx.app.getApplicationListener();
        long end = System.currentTimeMillis() + 10000;
        while (game.getScreen() == null && System.currentTimeMillis() < end) Thread.sleep(10);
        return onGame(() -> {
            // The sounds are replaced on the game thread so a frame never sees them half swapped.
            // Sounds played before this point are not counted.
            Assets.jumpSound = jump = new CountedSound();
            Assets.scoreSound = score = new CountedSound();
            Assets.hitSound = hit = new CountedSound();
            return (TitleScreen) game.getScreen();
        });
    }

    /** Runs on the game's thread, between frames. */
    private static <T> T onGame(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                // An exception from the task reaches the test through get, wrapped in an
                // ExecutionException.
                result.complete(task.call());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        // get throws TimeoutException if the frame loop does not run the task within five seconds.
        return result.get(5, TimeUnit.SECONDS);
    }

    private void touch() {
        // A single ACTION_DOWN at pixel (240, 400), with no matching up event.
        launcher.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!onGame(condition)) {
            // The deadline is checked after each false answer, and each onGame call can itself
            // wait up to five seconds, so the total can pass five seconds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private TitleScreen playUntilDead() throws Exception {
        TitleScreen screen = start();
        touch();
        await(() -> screen.state == screen.GAME_SCREEN);
        await(() -> screen.state == screen.GAME_OVER);
        return screen;
    }

    private void save(String name, int width, int height) throws Exception {
        try (OutputStream out = context.openFileOutput(name, 0)) {
            // Writes a blank PNG of the given size into the app's files directory, where the menu
            // saves its pictures and Assets finds them.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startShowsTheTitleAndATouchStartsPlay() throws Exception {
        TitleScreen screen = start();
        assertEquals(screen.TITLE_SCREEN, screen.state);
        assertTrue(onGame(() -> screen.playButton.getStage() != null && screen.highScoreButton.getStage() != null));
        touch();
        await(() -> screen.state == screen.GAME_SCREEN);
        // Starting play takes both buttons off the stage and leaves the renderer's batch colour at
        // full alpha.
        assertNull(screen.playButton.getStage());
        assertNull(screen.highScoreButton.getStage());
        assertEquals(1f, onGame(() -> screen.renderer.batch.getColor().a), 0f);
    }

    @Test
    public void theBirdFallsJumpsAndDiesOnceWhileThePipesCome() throws Exception {
        TitleScreen screen = start();
        touch();
        await(() -> screen.state == screen.GAME_SCREEN);
        float top = onGame(() -> screen.world.player.position.y);
        // Waits until the bird is at least 0.2 units below where play began, which shows it falls
        // without input.
        await(() -> screen.world.player.position.y < top - 0.2f);
        touch();
        // The second touch is a jump, and the test waits until exactly one jump sound has been
        // counted.
        await(() -> jump.plays == 1);
        await(() -> screen.world.obstacles.size == 2);
        await(() -> screen.state == screen.GAME_OVER);
        assertTrue(onGame(() -> screen.restartButton.getStage() != null));
        // The pause gives a repeated hit time to play, so a count of one shows the hit sound plays
        // once per death.
        Thread.sleep(300);
        assertEquals(1, hit.plays);
    }

    @Test
    public void aTouchAfterGameOverSavesTheHighScoreRestartsAndShowsAnAd() throws Exception {
        TitleScreen screen = playUntilDead();
        onGame(() -> {
            // Sets a current score of 7 and raises the high score to it on the game thread, ready
            // for the restart to save.
            Score.setCurrent(7);
            Score.refresh();
            return null;
        });
        // Runs queued main-thread work before the launcher's interstitialAd field is first read.
        shadowOf(Looper.getMainLooper()).idle();
        Field ad = AndroidLauncher.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        Object first = ad.get(launcher.get());
        touch();
        FlappyGame game = (FlappyGame) Gdx.app.getApplicationListener();
        // The touch on the game-over screen makes FlappyGame set a new screen. Because a screen
        // was already set, setScreen also asks the AdsController for an interstitial.
        await(() -> game.getScreen() != screen);
        TitleScreen fresh = (TitleScreen) onGame(game::getScreen);
        assertEquals(fresh.TITLE_SCREEN, fresh.state);
        shadowOf(Looper.getMainLooper()).idle();
        // After the restart, the field must hold a different object.
        assertNotSame(first, ad.get(launcher.get()));

        // Stops the game, zeroes the in-memory high score and starts again, so the 7 can only come
        // from the preferences that Score.load reads in create.
        stop();
        Score.highScore = 0;
        start();
        assertEquals(7, Score.highScore);
    }

    @Test
    public void theRendererDrawsTheBackgroundPipesAndBird() throws Exception {
        TitleScreen screen = start();
        List<Object> drawn = new ArrayList<>();
        onGame(() -> {
            // This batch records the textures, regions and x positions it is asked to draw instead
            // of drawing them.
            SpriteBatch batch = new SpriteBatch() {
                @Override
                public void draw(Texture texture, float x, float y, float width, float height) {
                    drawn.add(texture);
                }

                @Override
                public void draw(TextureRegion region, float x, float y, float width, float height) {
                    drawn.add(region);
                    drawn.add(x);
                }
            };
            // spawnRow adds a pipe pair so the renderer has pipes to draw.
            screen.world.spawnRow();
            new WorldRenderer(batch, screen.world).render();
            return null;
        });
        BodyAnchor lower = screen.world.obstacles.get(0);
        // Expected order: background, the lower pipe at its x minus 0.5, the upper pipe at the
        // same x, then the bird's first frame at 1.35 minus 0.3.
        assertEquals(List.of(Assets.background, Assets.lowerPipe, lower.position.x - 0.5f, Assets.upperPipe,
                lower.position.x - 0.5f, Assets.birdAnimation.getKeyFrame(0, true), 1.35f - 0.3f), drawn);
    }

    @Test
    public void theMenuPicturesAreTheGames() throws Exception {
        save("player.png", 40, 40);
        save("obstacleDOWN.png", 30, 90);
        start();
        assertEquals(40, Assets.birdAnimation.getKeyFrame(0, true).getRegionWidth());
        // With only obstacleDOWN.png saved, Assets keeps the default pipes, 25 wide, because it
        // reads the lower picture only when obstacleUP.png exists.
        assertEquals(25, Assets.lowerPipe.getRegionWidth());
        stop();

        save("obstacleUP.png", 31, 90);
        start();
        // Once obstacleUP.png is saved as well, both saved pictures are used: 30 wide below and 31
        // wide above.
        assertEquals(30, Assets.lowerPipe.getRegionWidth());
        assertEquals(31, Assets.upperPipe.getRegionWidth());
    }

    @Test
    public void withTheMenuSoundOffTheGamePlaysNoSound() throws Exception {
        // Taps the menu's sound icon once before the game starts. The game is then expected to
        // play neither jump nor hit sounds.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.iv_sound).performClick();
        TitleScreen screen = start();
        touch();
        await(() -> screen.state == screen.GAME_SCREEN);
        // This touch is a jump, which would play the jump sound if sound were on.
        touch();
        await(() -> screen.state == screen.GAME_OVER);
        assertEquals(0, jump.plays + hit.plays);
    }
}
