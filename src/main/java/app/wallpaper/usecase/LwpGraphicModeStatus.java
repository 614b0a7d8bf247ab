package app.wallpaper.usecase;

import app.wallpaper.lwp.LwpUseCases;
import java.util.Objects;

public final class LwpGraphicModeStatus {
    public final LwpUseCases lwpStatusUseCase;
    public final GraphicModeUseCase graphicModeUseCase;

    public LwpGraphicModeStatus(LwpUseCases getLwpStatusUseCase, GraphicModeUseCase graphicModeUseCase) {
        o.p.c.j_2.e(getLwpStatusUseCase, "getLwpStatusUseCase");
        o.p.c.j_2.e(graphicModeUseCase, "graphicModeUseCase");
        this.lwpStatusUseCase = getLwpStatusUseCase;
        this.graphicModeUseCase = graphicModeUseCase;
    }

    /**
     * Emits whether the wallpaper counts as running. The result is false only when the LWP status
     * is LOADED and at least one graphic mode is present.
     */
    public final m.a.o_2<Boolean> observeLwpStatus() {
        m.a.h0.d lwpStatus = this.lwpStatusUseCase.lwpStatusRepository.lwpStatus;
        Objects.requireNonNull(lwpStatus);
        m.a.o_2 lwpStatusObservable = new m.a.d0.e.d.u<>(lwpStatus).n();
        o.p.c.j_2.d(lwpStatusObservable, "lwpStatus.hide().distinctUntilChanged()");
        // The LWP status stream comes first and the graphic modes second; LoadedStateCombiner
        // reads them in that order.
        m.a.o_2 lwpStatusObservable2 = m.a.o_2.j(lwpStatusObservable, this.graphicModeUseCase.observeGraphicModes(), new LoadedStateCombiner());
        o.p.c.j_2.d(lwpStatusObservable2, "Observable.combineLatest…eFunction(t1, t2) }\n    )");
        m.a.o_2<Boolean> runningStatusObservable = lwpStatusObservable2.n();
        o.p.c.j_2.d(runningStatusObservable, "Observables.combineLates…  .distinctUntilChanged()");
        return runningStatusObservable;
    }
}
