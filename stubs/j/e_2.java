// Stand-in for the shrunk name of kotlin.KotlinVersion, with the member the app calls: r is
// KotlinVersion.CURRENT.
package j;

import kotlin.KotlinVersion;

public final class e_2 {
    public static final KotlinVersion r = KotlinVersion.CURRENT;

    private e_2() {
    }
}
