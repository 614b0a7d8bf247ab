package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * A stand-in for Firebase Crashlytics (no Firebase here), with only the members the app calls:
 * reports go to the log under the tag "FirebaseCrashlytics" instead of a server.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recordException", throwable);
    }

    public void setUserId(String identifier) {
        Log.i(TAG, "setUserId " + identifier);
    }
}
