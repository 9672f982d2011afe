// Stand-in for Firebase (not served; there is no Firebase service here): the shrunk name of
// com.google.firebase.ktx.Firebase, the object the Kotlin extensions hang on.
package com.google.firebase.ktx;

public final class a {
    /** INSTANCE. */
    public static final a a = new a();

    private a() {
    }
}
