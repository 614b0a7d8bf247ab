/*
 * Runs Firebase fetchAndActivate for a subscriber and reports the outcome through the emitter. On
 * failure it emits an error carrying the task exception's message or a fixed fallback text; on
 * success it drops the parsed configs held by RemoteConfigCache, under that cache's lock, and then
 * completes.
 */
package app.data.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetcher implements io.reactivex.CompletableOnSubscribe {
    public final RemoteConfigFetchCallable source;

    public RemoteConfigFetcher(RemoteConfigFetchCallable remoteConfigFetchCallable) {
        this.source = remoteConfigFetchCallable;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(final io.reactivex.CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseRemoteConfig firebaseRemoteConfig = this.source.remoteConfigCache.remoteConfig;
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Boolean>() {
            @Override // com.google.android.gms.tasks.OnCompleteListener
            public final void onComplete(com.google.android.gms.tasks.Task<Boolean> task) {
                Intrinsics.checkNotNullParameter(task, "task");
                Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                // If the subscriber disposed before the task finished, no signal is sent and the
                // cache is left untouched.
                if (emitter.isDisposed()) {
                    return;
                }
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    String message = exception != null ? exception.getMessage() : null;
                    // A missing exception and a null message both fall back to the fixed text; the
                    // exception object itself is not passed on.
                    if (message == null) {
                        message = "Firebase configs sync error";
                    }
                    emitter.onError(new Throwable(message));
                    return;
                }
                RemoteConfigCache remoteConfigCache = RemoteConfigFetcher.this.source.remoteConfigCache;
                synchronized (remoteConfigCache.lock) {
                    // Replacing the map with null drops objects parsed before this fetch, so later
                    // getConfig calls parse the newly activated values.
                    remoteConfigCache.cache.put(null);
                }
                // Completes the emitter once, unless it has already been disposed
                emitter.onComplete();
            }
        });
    }
}
