package com.google.firebase.iid;

/**
 * A stand-in for Firebase's InstanceIdResult (no Firebase here), with only the member the app
 * calls.
 */
public interface InstanceIdResult {
    String getToken();
}
