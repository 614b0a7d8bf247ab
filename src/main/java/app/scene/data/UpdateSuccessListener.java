/*
 * Casts a successful task result to AppUpdateInfo and passes it to the Rx emitter as onNext; it
 * never calls onComplete, so the stream stays open.
 */
package app.scene.data;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import io.reactivex.ObservableEmitter;

public final class UpdateSuccessListener<ResultT> implements OnSuccessListener {
    public final ObservableEmitter emitter;

    public UpdateSuccessListener(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public void onSuccess(Object result) {
        this.emitter.onNext((AppUpdateInfo) result);
    }
}
