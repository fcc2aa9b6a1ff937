package actions;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * scene2d's actions (sequence, fadeOut, run ...).
 */
public class ActorActions extends Actions {
}
