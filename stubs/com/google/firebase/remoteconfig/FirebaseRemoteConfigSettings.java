package com.google.firebase.remoteconfig;

/**
 * A stand-in for Firebase Remote Config settings (no Firebase here); the stand-in config fetches at
 * once, so no setting changes anything.
 */
public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
