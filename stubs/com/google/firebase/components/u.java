// Stand-in for Firebase components (not served; there is no Firebase service here): the shrunk
// name of com.google.firebase.components.Dependency, with the members that the vendored
// com.google.firebase.q classes call: k(anInterface) is setOf, i(anInterface) is required.
package com.google.firebase.components;

public final class u {
    private final Class<?> a;
    private final boolean b;
    private final boolean c;

    private u(Class<?> anInterface, boolean required, boolean set) {
        this.a = anInterface;
        this.b = required;
        this.c = set;
    }

    /** Dependency.setOf(anInterface). */
    public static u k(Class<?> anInterface) {
        return new u(anInterface, false, true);
    }

    /** Dependency.required(anInterface). */
    public static u i(Class<?> anInterface) {
        return new u(anInterface, true, false);
    }
}
