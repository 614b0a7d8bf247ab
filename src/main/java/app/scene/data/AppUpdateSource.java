/*
 * Wraps the Play Core request for app update info as an Observable source. Each subscription
 * starts a new request and registers listeners on the main-thread executor, so results arrive on
 * the main thread. On success, UpdateSuccessListener emits the info without completing the stream;
 * on failure, UpdateFailureListener ends the stream with the error.
 */
package app.scene.data;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.Executor;

public final class AppUpdateSource<T> implements ObservableOnSubscribe<AppUpdateInfo> {

    public final AppUpdateDependencies dependencies;

    public AppUpdateSource(AppUpdateDependencies appUpdateDependencies) {
        this.dependencies = appUpdateDependencies;
    }

    @Override
    public void subscribe(ObservableEmitter<AppUpdateInfo> it) {
        Task<AppUpdateInfo> task = this.dependencies.appUpdateManager.getAppUpdateInfo();
        UpdateSuccessListener updateSuccessListener = new UpdateSuccessListener<>(it);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, updateSuccessListener);
        task.addOnFailureListener(executor, new UpdateFailureListener(it));
    }
}
