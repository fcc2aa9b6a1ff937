package core;

import audio.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The game's pictures, fonts and sounds. The bird and the pipes are the pictures saved by the
 * menu (player.png, obstacleDOWN.png and obstacleUP.png in the app's files) when it has saved them.
 */
public final class Assets {
    public static Texture background;
    public static TextureRegion playImage, highScoreImage, restartImage, lowerPipe, upperPipe;
    public static BirdAnimation birdAnimation;
    public static BitmapFont scoreFont, smallFont;
    public static Sound jumpSound, scoreSound, hitSound;
    private static boolean soundOn;

    /**
     * With musicON false, playSound plays nothing.
     */
    public static void load(boolean musicON) {
        soundOn = musicON;
        background = new Texture("background.png");
        playImage = picture(Gdx.files.internal("play.png"));
        highScoreImage = picture(Gdx.files.internal("highscore.png"));
        restartImage = picture(Gdx.files.internal("restart.png"));

        FileHandle player = Gdx.files.local("player.png");
        birdAnimation = player.exists()
                ? new BirdAnimation(picture(player))
                : new BirdAnimation(picture(Gdx.files.internal("bird1.png")), picture(Gdx.files.internal("bird2.png")));

        // As in the menu, the lower pipe is only read when obstacleUP.png exists.
        FileHandle upper = Gdx.files.local("obstacleUP.png");
        boolean saved = upper.exists();
        lowerPipe = picture(saved ? Gdx.files.local("obstacleDOWN.png") : Gdx.files.internal("pipe_lower.png"));
        upperPipe = picture(saved ? upper : Gdx.files.internal("pipe_upper.png"));

        scoreFont = new BitmapFont();
        scoreFont.getData().setScale(3f);
        smallFont = new BitmapFont();

        jumpSound = new Sound(Gdx.files.internal("jump.wav"));
        scoreSound = new Sound(Gdx.files.internal("score.wav"));
        hitSound = new Sound(Gdx.files.internal("hit.wav"));
    }

    public static float textWidth(String text) {
        return new GlyphLayout(scoreFont, text).width;
    }

    public static void playSound(Sound sound) {
        if (soundOn) {
            sound.play();
        }
    }

    private static TextureRegion picture(FileHandle file) {
        return new TextureRegion(new Texture(file));
    }

    /**
     * The bird's frames, 0.15 s each.
     */
    public static final class BirdAnimation extends Animation<TextureRegion> {
        BirdAnimation(TextureRegion... frames) {
            super(0.15f, frames);
        }
    }
}
