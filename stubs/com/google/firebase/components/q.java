// Stand-in for Firebase components (not served; there is no Firebase service here): the shrunk
// name of com.google.firebase.components.ComponentFactory; a(container) is create(container).
package com.google.firebase.components;

public interface q<T> {
    T a(o container);
}
