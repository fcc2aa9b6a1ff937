package render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

public class DrawBatch extends SpriteBatch {
    public void setProjection(Matrix4 projection) {
        setProjectionMatrix(projection);
    }

    public void drawImage(Texture texture, float x, float y, float width, float height) {
        draw(texture, x, y, width, height);
    }
}
