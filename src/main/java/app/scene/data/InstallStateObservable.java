/*
 * Source for an Observable of Play Core install states. Each subscription registers its own
 * InstallStateListener with the app update manager and sets a cancellable that unregisters that
 * same listener, so a listener does not outlive its subscriber. Nothing here calls onComplete or
 * onError, so the stream only ends by disposal.
 */
package app.scene.data;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public final class InstallStateObservable<T> implements ObservableOnSubscribe<InstallState> {
    public final AppUpdateDependencies dependencies;

    public InstallStateObservable(AppUpdateDependencies appUpdateDependencies) {
        this.dependencies = appUpdateDependencies;
    }

    @Override
    public final void subscribe(ObservableEmitter<InstallState> emitter) {
        // Kept final so that the anonymous Cancellable captures the exact instance that was
        // registered.
        final InstallStateUpdatedListener installStateListener = new InstallStateListener(emitter);
        this.dependencies.appUpdateManager.registerListener(installStateListener);
        // The listener is removed again when the subscriber disposes.
        Cancellable cancellable = new Cancellable() {
            @Override
            public final void cancel() {
                InstallStateObservable.this.dependencies.appUpdateManager.unregisterListener(installStateListener);
            }
        };
        emitter.setCancellable(cancellable);
    }
}
