/*
 * Puts the single item into an array and returns the result of b_2.a on it.
 */
package app.ads;

import java.util.List;

import y1.b_2;

public final class Lists {
    public static List singletonList(Object item) {
        return b_2.a(new Object[]{item});
    }
}
