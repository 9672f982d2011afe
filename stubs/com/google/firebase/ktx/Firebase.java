// Stand-in for Firebase (not served; there is no Firebase service here): Firebase, the
// object the Kotlin extensions hang on.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
