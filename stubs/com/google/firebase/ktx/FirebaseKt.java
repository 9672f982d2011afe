// Stand-in for Firebase (not served; there is no Firebase service here): FirebaseKt, with
// the members that the app calls.
package com.google.firebase.ktx;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class FirebaseKt {
    private static final FirebaseOptions OPTIONS = new FirebaseOptions();

    private FirebaseKt() {
    }

    /** Firebase.options. */
    public static FirebaseOptions getOptions(Firebase firebase) {
        return OPTIONS;
    }

    /** Firebase.initialize(context, options, name). */
    public static FirebaseApp initialize(Firebase firebase, Context context, FirebaseOptions options, String name) {
        // Ignores the context and options and accepts a name twice, which Firebase rejects.
        return new FirebaseApp(name);
    }
}
