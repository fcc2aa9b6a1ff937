package core;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import game.TitleScreen;

import platform.AdsController;

/**
 * Loads the assets and the saved high score, then runs title, play and game over on TitleScreen.
 */
public class FlappyGame extends Game {
    private final boolean musicON;
    private final AdsController adsController;

    public FlappyGame(boolean musicON, AdsController adsController) {
        this.musicON = musicON;
        this.adsController = adsController;
    }

    @Override
    public void create() {
        Assets.load(musicON);
        Score.load();
        setScreen(new TitleScreen(this));
    }

    /**
     * A screen that replaces another is a restart after a finished run, and each one asks for an
     * interstitial.
     */
    @Override
    public void setScreen(Screen screen) {
        if (getScreen() != null) {
            adsController.showInterstitial();
        }
        super.setScreen(screen);
    }
}
