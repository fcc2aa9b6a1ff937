package screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import graphics.GameCamera;

/**
 * A screen with a 480 by 800 HUD. Each frame runs update, clears the screen, runs draw, then acts
 * and draws the stage.
 */
public abstract class BaseScreen extends ScreenAdapter {
    protected final Game game;
    protected final SpriteBatch batch = new SpriteBatch();
    protected final GameCamera camera = new GameCamera(480, 800);
    protected final Stage stage = new Stage(new StretchViewport(480, 800, camera));

    protected BaseScreen(Game game) {
        this.game = game;
    }

    public abstract void update(float delta);

    public abstract void draw(float delta);

    @Override
    public void render(float delta) {
        update(delta);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        draw(delta);
        stage.act(delta);
        stage.draw();
    }
}
