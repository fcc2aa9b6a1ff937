package graphics;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A picture drawn from a whole texture.
 */
public class Picture extends TextureRegion {
    public Picture(Texture texture) {
        super(texture);
    }
}
