// Stand-in for an outside list helper under its short name (not served here).
package y1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    /**
     * An unmodifiable list of the items, in order.
     */
    public static List a(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
