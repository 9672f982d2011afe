// Stand-in for Firebase (not served; there is no Firebase service here): the shrunk name of
// com.google.firebase.ktx.FirebaseKt, with the members that the app calls.
package com.google.firebase.ktx;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class b {
    private static final FirebaseOptions OPTIONS = new FirebaseOptions();

    private b() {
    }

    /** Firebase.options. */
    public static FirebaseOptions b(a firebase) {
        return OPTIONS;
    }

    /** Firebase.initialize(context, options, name). */
    public static FirebaseApp c(a firebase, Context context, FirebaseOptions options, String name) {
        return new FirebaseApp(name);
    }
}
