package j.e0;

import kotlin.reflect.KProperty;

/** Stand-in for the shrunk name of kotlin.reflect.KProperty. */
public interface g_2<V> extends KProperty<V> {
}
