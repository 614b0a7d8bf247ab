/*
 * Builds PreviewPresenter instances: the constructor takes and keeps the shared collaborators, and
 * create combines them with a SceneMode given on each call. Each create call returns a new
 * presenter, and all of them share the same use cases, formatters, schedulers, navigator and toast
 * displayer.
 */
package app.ui.handler;

import app.navigation.Navigator;
import app.scene.model.SceneMode;
import app.reporting.ToastDisplayer;
import app.wallpaper.scene.EnvironmentFormatter;
import app.wallpaper.scene.RewindSpeedFormatter;
import app.wallpaper.scene.UseCases;

public final class ScreenFactory {
    public final EnvironmentFormatter environmentFormatter;
    public final UseCases graphicUseCases;
    public final io.reactivex.Scheduler mainScheduler;
    public final Navigator router;
    public final RewindSpeedFormatter rewindSpeedFormatter;
    public final ToastDisplayer toastReporter;
    public final PreviewUseCases useCases;
    public final io.reactivex.Scheduler workerScheduler;

    /**
     * Every argument is null-checked before any field is set, so a null throws and leaves no
     * half-built factory. The names in the checks are the field names, not the parameter names:
     * previewUseCases is reported as useCases.
     */
    public ScreenFactory(UseCases useCases, EnvironmentFormatter environmentFormatter, RewindSpeedFormatter rewindSpeedFormatter, PreviewUseCases previewUseCases, io.reactivex.Scheduler workerScheduler, io.reactivex.Scheduler mainScheduler, Navigator navigator, ToastDisplayer toastDisplayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCases, "graphicUseCases");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(environmentFormatter, "environmentFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewindSpeedFormatter, "rewindSpeedFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewUseCases, "useCases");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workerScheduler, "workerScheduler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toastDisplayer, "toastReporter");
        this.graphicUseCases = useCases;
        this.environmentFormatter = environmentFormatter;
        this.rewindSpeedFormatter = rewindSpeedFormatter;
        this.useCases = previewUseCases;
        this.workerScheduler = workerScheduler;
        this.mainScheduler = mainScheduler;
        this.router = navigator;
        this.toastReporter = toastDisplayer;
    }

    /**
     * A null mode fails with the name graphicEnginePlace. The argument order follows
     * PreviewPresenter's constructor, with sceneMode placed between the schedulers and the
     * navigator.
     */
    public final PreviewPresenter create(SceneMode sceneMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sceneMode, "graphicEnginePlace");
        return new PreviewPresenter(this.graphicUseCases, this.environmentFormatter, this.rewindSpeedFormatter, this.useCases, this.workerScheduler, this.mainScheduler, sceneMode, this.router, this.toastReporter);
    }
}
