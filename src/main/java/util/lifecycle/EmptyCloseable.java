package util.lifecycle;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    /**
     * One shared instance; constructor arguments are ignored, so instances cannot differ.
     */
    private static final EmptyCloseable INSTANCE = new EmptyCloseable(false, null);

    private EmptyCloseable(boolean enabled, CloseableState state) {
    }

    // Arguments are ignored; the shared no-op instance is always returned.
    public static EmptyCloseable create(boolean enabled, CloseableOptions options) {
        return INSTANCE;
    }

    /**
     * Has no effect, however many times it is called.
     */
    @Override
    public final void close() {
    }
}
