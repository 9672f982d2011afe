package j.u;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the shrunk name of kotlin.collections.CollectionsKt: hands each call on to it. */
public final class j_2 {
    private j_2() {
    }

    /** listOf(vararg) */
    public static <T> List<T> i(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** emptyList() */
    public static <T> List<T> g() {
        return CollectionsKt.emptyList();
    }

    /** sorted() */
    public static <T extends Comparable<? super T>> List<T> W(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** joinToString$default(separator, prefix, postfix, limit, truncated, transform, mask, marker) */
    public static <T> String J(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, (mask & 8) != 0 ? -1 : limit, truncated == null ? "..." : truncated,
                transform);
    }

    /** removeAll(predicate) */
    public static <T> boolean w(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
