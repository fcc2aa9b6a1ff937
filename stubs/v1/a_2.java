// Stand-in for libGDX's Array under its short name: hands on to the served class.
package v1;

import com.badlogic.gdx.utils.Array;

public class a_2<T> extends Array<T> {
}
