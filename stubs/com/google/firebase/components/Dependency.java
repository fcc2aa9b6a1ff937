// Stand-in for Firebase components' dependency: the library is served only as an AAR.
package com.google.firebase.components;

public final class Dependency {
    public final Class<?> type;
    public final boolean set;

    private Dependency(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    /**
     * One required instance of a type.
     */
    public static Dependency required(Class<?> type) {
        return new Dependency(type, false);
    }

    /**
     * The set of all instances of a type.
     */
    public static Dependency setOf(Class<?> type) {
        return new Dependency(type, true);
    }
}
