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

    /** removeAll(predicate) */
    public static <T> boolean w(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
