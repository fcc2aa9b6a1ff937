/*
 * Prints a run of the app instead of asserting anything. It prints the menu's view tree, the class
 * of the activity that Start launches, and the game's state every half second over about four
 * seconds, with one tap at the one-second mark. describe and field read private fields of
 * TitleScreen and GameWorld by reflection, so renaming any of those fields breaks this class at
 * run time, not at compile time.
 */
package com.quavara.flappyedit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;

import core.FlappyGame;
import core.Score;

import game.TitleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, on Robolectric: the menu, then the game that its Start button
 * opens, run for a few seconds with one tap. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread tasks queued during setup before the view tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== Menu (" + menu.getTitle() + ")");
        print(menu.findViewById(android.R.id.content));

        menu.findViewById(R.id.btn_start).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        System.out.println("== Start pressed: " + started.getComponent().getClassName());
        ActivityController<AndroidLauncher> launcher = Robolectric.buildActivity(AndroidLauncher.class, started).setup();
        // The launcher's setup creates the libGDX application, and its listener is the FlappyGame
        // whose screens are sampled below.
        FlappyGame game = (FlappyGame) Gdx.app.getApplicationListener();
        // Forty-one steps of 100 ms each. Sleeping gives the game's own thread real time to
        // advance, and idling the main looper runs whatever the launcher posted.
        for (int tenth = 0; tenth <= 40; tenth++) {
            if (tenth == 10) {
                // One ACTION_DOWN event at pixel (240, 400), dispatched to the launcher activity
                // with no matching up event.
                launcher.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
                System.out.println("   tap");
            }
            // Prints at 0, 0.5 and so on up to 4.0 seconds, and only while the screen is a
            // TitleScreen, because describe casts to it.
            if (tenth % 5 == 0 && game.getScreen() instanceof TitleScreen) {
                System.out.println(String.format("   %.1f s: %s", tenth / 10f, describe((TitleScreen) game.getScreen())));
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        launcher.destroy();
    }

    private static String describe(TitleScreen screen) throws Exception {
        // states[state] assumes state is 0, 1 or 2; any other value throws
        // ArrayIndexOutOfBoundsException.
        String[] states = {"title", "playing", "game over"};
        int state = (int) field(screen, "state");
        game.GameWorld world = (game.GameWorld) field(screen, "world");
        Object player = field(world, "player");
        // position is a public field read with getField. state, world, player and obstacles are
        // read through field.
        return String.format("%s, score %d, high score %d, bird at y %.2f, %d pipes", states[state], world.score,
                Score.highScore, ((com.badlogic.gdx.math.Vector2) player.getClass().getField("position").get(player)).y,
                ((com.badlogic.gdx.utils.Array<?>) field(world, "obstacles")).size);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the owner's exact class, not inherited
        // ones. setAccessible is what allows private fields to be read.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void print(View view) {
        // A view without an id gets an empty name. An unnamed view that is neither text nor image
        // prints nothing, but its children are still visited.
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            System.out.println("   " + name + ": \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView) {
            System.out.println("   " + name + ": picture " + ((ImageView) view).getDrawable().getIntrinsicWidth()
                    + " x " + ((ImageView) view).getDrawable().getIntrinsicHeight());
        } else if (!name.isEmpty()) {
            System.out.println("   " + name + ": " + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            // Recurses depth-first, so children print in layout order under their parent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
