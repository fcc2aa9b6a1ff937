// Stand-in for Firebase components' container (the library is served only as an AAR); the library's caller hands one in.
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
