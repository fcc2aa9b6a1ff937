package input;

import com.badlogic.gdx.Gdx;

/**
 * The running backend's input, read anew on each call.
 */
public final class Input {
    public static final Input device = new Input();

    public boolean justTouched() {
        return Gdx.input.justTouched();
    }
}
