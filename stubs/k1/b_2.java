// Stand-in for libGDX's Color under its short name: hands on to the served class.
package k1;

import com.badlogic.gdx.graphics.Color;

public class b_2 extends Color {
    public b_2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
