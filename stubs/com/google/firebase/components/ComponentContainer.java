// Stand-in for a components library's container (not served here); the library's caller hands one in.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    /**
     * The one instance of a type.
     */
    <T> T get(Class<T> type);

    /**
     * The set of all instances of a type.
     */
    <T> Set<T> setOf(Class<T> type);
}
