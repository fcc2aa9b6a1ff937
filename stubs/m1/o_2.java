// Stand-in for libGDX's ShapeRenderer under its short name: hands on to the served class.
package m1;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class o_2 extends ShapeRenderer {
}
