/*
 * Creates a new AppUpdateDependencies on each get call, fetching the update manager and the
 * scheduler from their providers at that moment.
 */
package app.scene.data;

import com.google.android.play.core.appupdate.AppUpdateManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppUpdateDependenciesFactory implements Provider {
    public final Provider<AppUpdateManager> appUpdateManagerProvider;
    public final Provider<Scheduler> workerSchedulerProvider;

    /**
     * The provider order matches the AppUpdateDependencies constructor, manager first and
     * scheduler second; the typed providers keep a swap from compiling.
     */
    public AppUpdateDependenciesFactory(Provider<AppUpdateManager> provider, Provider<Scheduler> provider2) {
        this.appUpdateManagerProvider = provider;
        this.workerSchedulerProvider = provider2;
    }

    @Override
    public AppUpdateDependencies get() {
        AppUpdateManager appUpdateManager = this.appUpdateManagerProvider.get();
        Scheduler workerScheduler = this.workerSchedulerProvider.get();
        return new AppUpdateDependencies(appUpdateManager, workerScheduler);
    }
}
