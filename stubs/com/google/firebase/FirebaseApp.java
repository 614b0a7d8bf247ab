package com.google.firebase;

import android.content.Context;

/**
 * A stand-in for Firebase's FirebaseApp (no Firebase here), with only the member the app calls:
 * initializeApp keeps nothing and connects to nothing.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
