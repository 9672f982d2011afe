// Stand-in for Firebase (not served; there is no Firebase service here): FirebaseOptions, which the
// app only hands from Firebase.options to Firebase.initialize.
package com.google.firebase;

public final class FirebaseOptions {
}
