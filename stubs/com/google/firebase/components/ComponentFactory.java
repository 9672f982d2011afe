// Stand-in for Firebase components (not served; there is no Firebase service here):
// com.google.firebase.components.ComponentFactory.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
