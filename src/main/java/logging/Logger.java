/*
 * Gives out one shared instance that sends debug messages to the Android log; tag returns the
 * given name unchanged.
 */
package logging;

import android.util.Log;

/**
 * Writes debug lines to android.util.Log.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String tag(String name) {
        return name;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
