package math;

import com.badlogic.gdx.math.Vector2;

public class Vec2 extends Vector2 {
    public Vec2() {
    }

    public Vec2(float x, float y) {
        super(x, y);
    }
}
