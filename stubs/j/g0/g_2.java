package j.g0;

import kotlin.text.StringsKt;

/** Stand-in for the shrunk name of kotlin.text.StringsKt: p(text) is isBlank(text). */
public final class g_2 {
    private g_2() {
    }

    public static boolean p(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
