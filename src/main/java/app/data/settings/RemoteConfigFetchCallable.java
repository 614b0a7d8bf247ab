package app.data.settings;

import java.util.concurrent.Callable;

/**
 * Each call builds a new Completable wrapping a fresh fetcher, so every subscription starts its
 * own fetch.
 */
public final class RemoteConfigFetchCallable<V> implements Callable<m.a.b> {
    public final RemoteConfigCache remoteConfigCache;

    public RemoteConfigFetchCallable(RemoteConfigCache remoteConfigCache) {
        this.remoteConfigCache = remoteConfigCache;
    }

    @Override // java.util.concurrent.Callable
    public m.a.b call() {
        RemoteConfigFetcher source = new RemoteConfigFetcher(this);
        return new m.a.d0.e.a.b(source);
    }
}
