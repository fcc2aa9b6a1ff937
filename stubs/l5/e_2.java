// Stand-in for a components library's container (not served here); the library's caller hands one in.
package l5;

import java.util.Set;

public interface e_2 {
    /**
     * The one instance of a type.
     */
    <T> T a(Class<T> type);

    /**
     * The set of all instances of a type.
     */
    <T> Set<T> b(Class<T> type);
}
