/*
 * Hands the injector FirebaseRemoteConfig.getInstance() on every get call; InstanceHolder keeps
 * one shared provider object.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseRemoteConfigProvider implements javax.inject.Provider<FirebaseRemoteConfig> {

    @Override
    public FirebaseRemoteConfig get() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static final class InstanceHolder {
        public static final FirebaseRemoteConfigProvider INSTANCE = new FirebaseRemoteConfigProvider();
    }
}
