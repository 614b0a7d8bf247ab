/*
 * Bundles the update manager and a worker scheduler into one injected object; AppUpdateSource
 * reads the manager from it.
 */
package app.scene.data;

import com.google.android.play.core.appupdate.AppUpdateManager;

import io.reactivex.Scheduler;

public final class AppUpdateDependencies {
    public final AppUpdateManager appUpdateManager;
    public final Scheduler workerScheduler;

    public AppUpdateDependencies(AppUpdateManager appUpdateManager, Scheduler workerScheduler) {
        this.appUpdateManager = appUpdateManager;
        this.workerScheduler = workerScheduler;
    }
}
