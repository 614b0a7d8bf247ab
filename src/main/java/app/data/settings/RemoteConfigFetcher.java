package app.data.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completable source that runs a Remote Config fetch-and-activate, then completes or errors the
 * emitter depending on the task's outcome.
 */
public final class RemoteConfigFetcher implements io.reactivex.CompletableOnSubscribe {
    public final RemoteConfigFetchCallable source;

    public RemoteConfigFetcher(RemoteConfigFetchCallable remoteConfigFetchCallable) {
        this.source = remoteConfigFetchCallable;
    }

    @Override // m.a.e_2
    public final void subscribe(final io.reactivex.CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseRemoteConfig firebaseRemoteConfig = this.source.remoteConfigCache.remoteConfig;
        firebaseRemoteConfig.fetchAndActivate().b(new com.google.android.gms.tasks.OnCompleteListener<Boolean>() {
            @Override // e.g.a.b.l.c
            public final void onComplete(com.google.android.gms.tasks.Task<Boolean> task) {
                Intrinsics.e(task, "task");
                Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                // A subscriber that has already been disposed gets no further signal.
                if (((io.reactivex.internal.operators.completable.CompletableCreate.Emitter) emitter).isDisposed()) {
                    return;
                }
                // On failure the task's exception message is used; a fixed text stands in when
                // there is no exception or it has no message.
                if (!task.n()) {
                    Exception exception = task.i();
                    String message = exception != null ? exception.getMessage() : null;
                    if (message == null) {
                        message = "Firebase configs sync error";
                    }
                    ((io.reactivex.internal.operators.completable.CompletableCreate.Emitter) emitter).a(new Throwable(message));
                    return;
                }
                RemoteConfigCache remoteConfigCache = RemoteConfigFetcher.this.source.remoteConfigCache;
                // Clearing the cached map after activation makes the next getConfig re-read the
                // newly activated values. It uses the same lock as getConfig.
                synchronized (remoteConfigCache.lock) {
                    remoteConfigCache.cache.put(null);
                }
                // Completes the emitter once, unless it has already been disposed
                io.reactivex.internal.operators.completable.CompletableCreate.Emitter createEmitter = (io.reactivex.internal.operators.completable.CompletableCreate.Emitter) emitter;
                if (createEmitter.get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                    // getAndSet lets completion run at most once, even if disposal races with this
                    // callback.
                    io.reactivex.disposables.Disposable previous = createEmitter.getAndSet(io.reactivex.internal.disposables.DisposableHelper.DISPOSED);
                    if (previous != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                        try {
                            createEmitter.e_4.a();
                        } finally {
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                    }
                }
            }
        });
    }
}
