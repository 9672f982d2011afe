package j.z.d;

import kotlin.jvm.internal.Lambda;

/** Stand-in for the shrunk name of kotlin.jvm.internal.Lambda. */
public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
