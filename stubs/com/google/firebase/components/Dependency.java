// Stand-in for Firebase components (not served; there is no Firebase service here):
// com.google.firebase.components.Dependency, with the members that the vendored
// com.google.firebase.q classes call.
package com.google.firebase.components;

public final class Dependency {
    private final Class<?> anInterface;
    private final boolean required;
    private final boolean set;

    private Dependency(Class<?> anInterface, boolean required, boolean set) {
        this.anInterface = anInterface;
        this.required = required;
        this.set = set;
    }

    public static Dependency setOf(Class<?> anInterface) {
        return new Dependency(anInterface, false, true);
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, true, false);
    }
}
