package math;

import com.badlogic.gdx.math.MathUtils;

public final class Randoms {
    /**
     * A random float from 0 (inclusive) to 1 (exclusive).
     */
    public static float nextFloat() {
        return MathUtils.random();
    }
}
