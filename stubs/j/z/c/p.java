package j.z.c;

import kotlin.jvm.functions.Function2;

/** Stand-in for the shrunk name of kotlin.jvm.functions.Function2: i(a, b) is invoke(a, b). */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R i(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return i(first, second);
    }
}
