// Stand-in for Firebase components (not served; there is no Firebase service here):
// com.google.firebase.components.ComponentContainer, what a component's factory receives.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
