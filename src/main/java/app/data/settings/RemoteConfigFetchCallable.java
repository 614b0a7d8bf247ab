/*
 * Supplies a Completable that fetches and activates remote config for its RemoteConfigCache; call
 * wraps a new RemoteConfigFetcher in CompletableCreate, so each subscriber starts its own fetch.
 */
package app.data.settings;

import java.util.concurrent.Callable;

public final class RemoteConfigFetchCallable<V> implements Callable<io.reactivex.Completable> {
    public final RemoteConfigCache remoteConfigCache;

    public RemoteConfigFetchCallable(RemoteConfigCache remoteConfigCache) {
        this.remoteConfigCache = remoteConfigCache;
    }

    @Override // java.util.concurrent.Callable
    public io.reactivex.Completable call() {
        RemoteConfigFetcher source = new RemoteConfigFetcher(this);
        return new io.reactivex.internal.operators.completable.CompletableCreate(source);
    }
}
