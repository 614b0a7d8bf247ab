/*
 * Forwards a failed update-info task to the Rx emitter as onError, which terminates the Observable
 * that AppUpdateSource builds.
 */
package app.scene.data;

import com.google.android.play.core.tasks.OnFailureListener;

import io.reactivex.ObservableEmitter;

public final class UpdateFailureListener implements OnFailureListener {
    public final ObservableEmitter emitter;

    public UpdateFailureListener(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onFailure(Exception ex) {
        this.emitter.onError(ex);
    }
}
