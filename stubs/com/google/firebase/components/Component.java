// Stand-in for Firebase components (not served; there is no Firebase service here):
// com.google.firebase.components.Component, with its Builder, and the members that the vendored
// com.google.firebase.q classes call. A component holds the interface it provides, its
// dependencies and its factory.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {
    private final Class<T> anInterface;
    private final Set<Dependency> dependencies;
    private final ComponentFactory<T> factory;

    private Component(Class<T> anInterface, Set<Dependency> dependencies, ComponentFactory<T> factory) {
        this.anInterface = anInterface;
        this.dependencies = Collections.unmodifiableSet(new HashSet<>(dependencies));
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    /** A component whose factory answers the value. */
    public static <T> Component<T> intoSet(T value, Class<T> anInterface) {
        return intoSetBuilder(anInterface).factory(container -> value).build();
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
        // Just the plain builder: nothing marks the component as a set contribution, as the real
        // intoSetBuilder does.
        return builder(anInterface);
    }

    public static final class Builder<T> {
        private final Class<T> anInterface;
        private final Set<Dependency> dependencies = new HashSet<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> anInterface) {
            this.anInterface = anInterface;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            // No check that a factory was set, which the real build requires.
            return new Component<>(anInterface, dependencies, factory);
        }
    }
}
