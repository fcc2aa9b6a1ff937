package graphics;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * An orthographic camera showing width by height units, from (0, 0) at the bottom left.
 */
public class GameCamera extends OrthographicCamera {
    public GameCamera(float width, float height) {
        setToOrtho(false, width, height);
    }
}
