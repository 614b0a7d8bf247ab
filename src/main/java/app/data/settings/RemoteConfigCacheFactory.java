/*
 * An injection provider that creates a RemoteConfigCache from a Firebase Remote Config provider
 * and a Gson provider.
 */
package app.data.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigCacheFactory implements javax.inject.Provider {
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public RemoteConfigCacheFactory(javax.inject.Provider<FirebaseRemoteConfig> provider, javax.inject.Provider<com.google.gson.Gson> provider2) {
        this.remoteConfigProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfigProvider.get();
        com.google.gson.Gson gson = this.gsonProvider.get();
        return new RemoteConfigCache(firebaseRemoteConfig, gson);
    }
}
