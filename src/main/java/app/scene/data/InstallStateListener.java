/*
 * Bridges Play Core install-state callbacks into an RxJava stream: each update received is pushed
 * unchanged to the wrapped emitter. InstallStateObservable creates one per subscriber.
 */
package app.scene.data;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import io.reactivex.ObservableEmitter;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final ObservableEmitter emitter;

    public InstallStateListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        this.emitter.onNext(installState);
    }
}
