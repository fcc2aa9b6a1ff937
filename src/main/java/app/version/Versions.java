package app.version;

import kotlin.KotlinVersion;

public final class Versions {

    /**
     * Returns null when that class is absent at runtime, so callers must handle null.
     */
    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (final NoClassDefFoundError ignored) {
            // Happens when the class is not on the classpath.
            return null;
        }
    }

}
