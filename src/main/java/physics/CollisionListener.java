package physics;

import com.badlogic.gdx.physics.box2d.ContactListener;

public interface CollisionListener extends ContactListener {
}
