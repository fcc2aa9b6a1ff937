package core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The current run's score and the best one, which is kept in the game's preferences.
 */
public final class Score {
    public static int highScore;
    private static int current;

    public static void setCurrent(int score) {
        current = score;
    }

    /**
     * The high score rises to the current score when that is higher.
     */
    public static void refresh() {
        if (current > highScore) {
            highScore = current;
        }
    }

    public static void save() {
        Preferences prefs = preferences();
        prefs.putInteger("highScore", highScore);
        prefs.flush();
    }

    public static void load() {
        highScore = preferences().getInteger("highScore", 0);
    }

    private static Preferences preferences() {
        return Gdx.app.getPreferences("FlappyGame");
    }
}
