// Stand-in for Firebase components' component declaration: the library is served only as an AAR.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * A type, the dependencies that its factory reads from the container, and the factory.
 */
public final class Component<T> {
    public final Class<T> type;
    public final boolean inSet;
    public final List<Dependency> dependencies;
    private final Function<ComponentContainer, T> factory;

    private Component(Class<T> type, boolean inSet, List<Dependency> dependencies, Function<ComponentContainer, T> factory) {
        this.type = type;
        this.inSet = inSet;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
    }

    /**
     * A component whose fixed value joins the set of its type.
     */
    public static <T> Component<T> intoSet(T instance, Class<T> type) {
        return new Component<>(type, true, new ArrayList<>(), container -> instance);
    }

    /**
     * A builder for a component that joins the set of its type.
     */
    public static <T> Builder<T> intoSetBuilder(Class<T> type) {
        return new Builder<>(type, true);
    }

    /**
     * A builder for a component.
     */
    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type, false);
    }

    /**
     * What the container calls to make the value, once the dependencies are there.
     */
    public T create(ComponentContainer container) {
        return factory.apply(container);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final boolean inSet;
        private final List<Dependency> dependencies = new ArrayList<>();
        private Function<ComponentContainer, T> factory;

        private Builder(Class<T> type, boolean inSet) {
            this.type = type;
            this.inSet = inSet;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(Function<ComponentContainer, T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            return new Component<>(type, inSet, dependencies, factory);
        }
    }
}
