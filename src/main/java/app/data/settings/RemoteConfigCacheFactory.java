package app.data.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Provider that builds a new RemoteConfigCache on every get, taking both dependencies from their
 * providers at that moment.
 */
public final class RemoteConfigCacheFactory implements n.a.a {
    public final n.a.a<e.g.c.j_2> gsonProvider;
    public final n.a.a<FirebaseRemoteConfig> remoteConfigProvider;

    public RemoteConfigCacheFactory(n.a.a<FirebaseRemoteConfig> provider, n.a.a<e.g.c.j_2> provider2) {
        this.remoteConfigProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override // n.a.a
    public Object get() {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfigProvider.get();
        e.g.c.j_2 gson = this.gsonProvider.get();
        return new RemoteConfigCache(firebaseRemoteConfig, gson);
    }
}
