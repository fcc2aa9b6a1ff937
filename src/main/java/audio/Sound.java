package audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * A sound effect from the running backend's audio.
 */
public class Sound {
    private final com.badlogic.gdx.audio.Sound sound;

    public Sound(FileHandle file) {
        this.sound = Gdx.audio.newSound(file);
    }

    public void play() {
        sound.play();
    }
}
