// Stand-in for a components library's dependency (not served here).
package l5;

public final class q_2 {
    public final Class<?> type;
    public final boolean set;

    private q_2(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    /**
     * One required instance of a type.
     */
    public static q_2 i(Class<?> type) {
        return new q_2(type, false);
    }

    /**
     * The set of all instances of a type.
     */
    public static q_2 k(Class<?> type) {
        return new q_2(type, true);
    }
}
