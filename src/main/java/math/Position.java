package math;

/**
 * Where a body was at the last sync.
 */
public class Position extends Vec2 {
    public Position() {
    }

    public Position(float x, float y) {
        super(x, y);
    }
}
