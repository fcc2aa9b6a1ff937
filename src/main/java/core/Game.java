package core;

/**
 * The game base that screens are given: libGDX's Game, which hands each frame to its screen.
 */
public abstract class Game extends com.badlogic.gdx.Game {
}
