package physics;

public class FixtureDef extends com.badlogic.gdx.physics.box2d.FixtureDef {
}
