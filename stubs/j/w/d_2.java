package j.w;

import kotlin.coroutines.Continuation;

/** Stand-in for the shrunk name of kotlin.coroutines.Continuation. */
public interface d_2<T> extends Continuation<T> {
}
