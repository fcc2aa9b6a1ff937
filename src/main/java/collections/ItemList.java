package collections;

import com.badlogic.gdx.utils.Array;

/**
 * libGDX's resizable array, which World.getBodies fills.
 */
public class ItemList<T> extends Array<T> {
}
