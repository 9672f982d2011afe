package j.z.c;

import kotlin.jvm.functions.Function1;

/** Stand-in for the shrunk name of kotlin.jvm.functions.Function1: k(p) is invoke(p). */
public interface l_2<P, R> extends Function1<P, R> {
    R k(P p);

    @Override
    default R invoke(P p) {
        return k(p);
    }
}
