package j;

import kotlin.Lazy;

/** Stand-in for the shrunk name of kotlin.Lazy. */
public interface g_2<T> extends Lazy<T> {
}
