/*
 * Builds a de-duplicated Boolean stream from the live-wallpaper status subject and the graphic
 * modes stream. The status subject is hidden and de-duplicated, then paired with the latest
 * graphic modes through LoadedStateCombiner. The combined result is de-duplicated again, so
 * subscribers see only changes.
 */
package app.wallpaper.usecase;

import app.wallpaper.lwp.LwpUseCases;
import java.util.Objects;

public final class LwpGraphicModeStatus {
    public final LwpUseCases lwpStatusUseCase;
    public final GraphicModeSource graphicModeUseCase;

    public LwpGraphicModeStatus(LwpUseCases getLwpStatusUseCase, GraphicModeSource graphicModeUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getLwpStatusUseCase, "getLwpStatusUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicModeUseCase, "graphicModeUseCase");
        this.lwpStatusUseCase = getLwpStatusUseCase;
        this.graphicModeUseCase = graphicModeUseCase;
    }

    public final io.reactivex.Observable<Boolean> observeLwpStatus() {
        io.reactivex.subjects.Subject lwpStatus = this.lwpStatusUseCase.lwpStatusRepository.stateSubject;
        Objects.requireNonNull(lwpStatus);
        // hide() stops subscribers from casting the stream back to the Subject and pushing values
        // into it.
        io.reactivex.Observable lwpStatusObservable = new io.reactivex.internal.operators.observable.ObservableHide<>(lwpStatus).distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lwpStatusObservable, "lwpStatus.hide().distinctUntilChanged()");
        // combineLatest emits nothing until both sources have emitted at least once. After that,
        // every new value from either side runs the combiner again.
        io.reactivex.Observable lwpStatusObservable2 = io.reactivex.Observable.combineLatest(lwpStatusObservable, this.graphicModeUseCase.observeGraphicModes(), new LoadedStateCombiner());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lwpStatusObservable2, "Observable.combineLatest…eFunction(t1, t2) }\n    )");
        io.reactivex.Observable<Boolean> runningStatusObservable = lwpStatusObservable2.distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(runningStatusObservable, "Observables.combineLates…  .distinctUntilChanged()");
        return runningStatusObservable;
    }
}
