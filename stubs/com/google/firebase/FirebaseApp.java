// Stand-in for Firebase (not served; there is no Firebase service here): FirebaseApp, what
// Firebase.initialize answers.
package com.google.firebase;

public final class FirebaseApp {
    private final String name;

    public FirebaseApp(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
