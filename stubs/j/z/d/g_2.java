package j.z.d;

/** Stand-in for the shrunk name of kotlin.jvm.internal.DefaultConstructorMarker: a marker only. */
public final class g_2 {
    private g_2() {
    }
}
