// Stand-in for a components library's component declaration (not served here).
package l5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * A type, the dependencies that its factory reads from the container, and the factory.
 */
public final class d_2<T> {
    public final Class<T> type;
    public final boolean inSet;
    public final List<q_2> dependencies;
    private final Function<e_2, T> factory;

    private d_2(Class<T> type, boolean inSet, List<q_2> dependencies, Function<e_2, T> factory) {
        this.type = type;
        this.inSet = inSet;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
    }

    /**
     * A component whose value is fixed.
     */
    public static <T> d_2<T> i(T instance, Class<T> type) {
        return new d_2<>(type, false, new ArrayList<>(), container -> instance);
    }

    /**
     * A builder for a component that joins the set of its type.
     */
    public static <T> a_2<T> j(Class<T> type) {
        return new a_2<>(type, true);
    }

    /**
     * A builder for a component.
     */
    public static <T> a_2<T> c(Class<T> type) {
        return new a_2<>(type, false);
    }

    /**
     * What the container calls to make the value, once the dependencies are there.
     */
    public T create(e_2 container) {
        return factory.apply(container);
    }

    public static final class a_2<T> {
        private final Class<T> type;
        private final boolean inSet;
        private final List<q_2> dependencies = new ArrayList<>();
        private Function<e_2, T> factory;

        private a_2(Class<T> type, boolean inSet) {
            this.type = type;
            this.inSet = inSet;
        }

        public a_2<T> b(q_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public a_2<T> f(Function<e_2, T> factory) {
            this.factory = factory;
            return this;
        }

        public d_2<T> d() {
            return new d_2<>(type, inSet, dependencies, factory);
        }
    }
}
