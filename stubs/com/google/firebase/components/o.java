// Stand-in for Firebase components (not served; there is no Firebase service here): the shrunk
// name of com.google.firebase.components.ComponentContainer, what a component's factory receives:
// a(anInterface) is get, b(anInterface) is setOf.
package com.google.firebase.components;

import java.util.Set;

public interface o {
    <T> T a(Class<T> anInterface);

    <T> Set<T> b(Class<T> anInterface);
}
