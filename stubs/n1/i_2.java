// Stand-in for libGDX's Vector2 under its short name: hands on to the served class.
package n1;

import com.badlogic.gdx.math.Vector2;

public class i_2 extends Vector2 {
}
