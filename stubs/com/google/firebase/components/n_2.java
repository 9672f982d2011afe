// Stand-in for Firebase components (not served; there is no Firebase service here): the shrunk
// name of com.google.firebase.components.Component, with its Builder, and the members that the
// vendored com.google.firebase.q classes call. A component holds the interface it provides, its
// dependencies and its factory.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class n_2<T> {
    private final Class<T> a;
    private final Set<u> b;
    private final q<T> c;

    private n_2(Class<T> anInterface, Set<u> dependencies, q<T> factory) {
        this.a = anInterface;
        this.b = Collections.unmodifiableSet(new HashSet<>(dependencies));
        this.c = factory;
    }

    /** Component.builder(anInterface). */
    public static <T> b<T> a(Class<T> anInterface) {
        return new b<>(anInterface);
    }

    /** Component.intoSet(value, anInterface): a component whose factory answers the value. */
    public static <T> n_2<T> g(T value, Class<T> anInterface) {
        return h(anInterface).f(container -> value).d();
    }

    /** Component.intoSetBuilder(anInterface). */
    public static <T> b<T> h(Class<T> anInterface) {
        return a(anInterface);
    }

    /** Component.Builder. */
    public static final class b<T> {
        private final Class<T> a;
        private final Set<u> b = new HashSet<>();
        private q<T> c;

        private b(Class<T> anInterface) {
            this.a = anInterface;
        }

        /** add(dependency). */
        public b<T> b(u dependency) {
            b.add(dependency);
            return this;
        }

        /** factory(factory). */
        public b<T> f(q<T> factory) {
            this.c = factory;
            return this;
        }

        /** build(). */
        public n_2<T> d() {
            return new n_2<>(a, b, c);
        }
    }
}
