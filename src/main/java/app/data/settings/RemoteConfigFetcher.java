package app.data.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completable source that runs a Remote Config fetch-and-activate, then completes or errors the
 * emitter depending on the task's outcome.
 */
public final class RemoteConfigFetcher implements m.a.e_2 {
    public final RemoteConfigFetchCallable source;

    public RemoteConfigFetcher(RemoteConfigFetchCallable remoteConfigFetchCallable) {
        this.source = remoteConfigFetchCallable;
    }

    @Override // m.a.e_2
    public final void a(final m.a.c emitter) {
        Intrinsics.e(emitter, "emitter");
        FirebaseRemoteConfig firebaseRemoteConfig = this.source.remoteConfigCache.remoteConfig;
        firebaseRemoteConfig.fetchAndActivate().b(new e.g.a.b.l.c<Boolean>() {
            @Override // e.g.a.b.l.c
            public final void onComplete(e.g.a.b.l.g<Boolean> task) {
                Intrinsics.e(task, "task");
                Intrinsics.d(emitter, "emitter");
                // A subscriber that has already been disposed gets no further signal.
                if (((m.a.d0.e.a.b.a) emitter).isDisposed()) {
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
                    ((m.a.d0.e.a.b.a) emitter).a(new Throwable(message));
                    return;
                }
                RemoteConfigCache remoteConfigCache = RemoteConfigFetcher.this.source.remoteConfigCache;
                // Clearing the cached map after activation makes the next getConfig re-read the
                // newly activated values. It uses the same lock as getConfig.
                synchronized (remoteConfigCache.lock) {
                    remoteConfigCache.cache.put(null);
                }
                // Completes the emitter once, unless it has already been disposed
                m.a.d0.e.a.b.a createEmitter = (m.a.d0.e.a.b.a) emitter;
                if (createEmitter.get() != m.a.d0.a.c.DISPOSED) {
                    // getAndSet lets completion run at most once, even if disposal races with this
                    // callback.
                    m.a.a0.b previous = createEmitter.getAndSet(m.a.d0.a.c.DISPOSED);
                    if (previous != m.a.d0.a.c.DISPOSED) {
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
