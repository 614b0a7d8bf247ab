package app.wallpaper.usecase;

/**
 * Maps the desktop setting to a readiness stream.
 */
public final class DesktopModeSceneSource<T, R> implements m.a.c0.k_2 {
    public final CameraSceneUseCase cameraSceneUseCase;

    public DesktopModeSceneSource(CameraSceneUseCase cameraSceneUseCase) {
        this.cameraSceneUseCase = cameraSceneUseCase;
    }

    @Override // m.a.c0.k_2
    public Object apply(Object obj) {
        e.c.a.c useDesktop = (e.c.a.c) obj;
        o.p.c.j_2.e(useDesktop, "useDesktop");
        // The stream combines graphic modes, a flag and detail state through ReadyStateCombiner,
        // in that argument order.
        if (useDesktop.a(false)) {
            CameraSceneUseCase cameraSceneUseCase = this.cameraSceneUseCase;
            m.a.o_2 combined = m.a.o_2.i(cameraSceneUseCase.graphicModeUseCase.observeGraphicModes(), cameraSceneUseCase.graphicModeUseCase.observeFlag(), cameraSceneUseCase.detailIsActiveUseCase.observeDetailActive(), new ReadyStateCombiner());
            o.p.c.j_2.d(combined, "Observable.combineLatest\u2026ction(t1, t2, t3) }\n    )");
            return combined;
        }
        // Otherwise the result is a fixed false, whatever the graphic mode is.
        m.a.o_2 notReady = m.a.o_2.v(Boolean.FALSE);
        o.p.c.j_2.d(notReady, "Observable.just(false)");
        return notReady;
    }
}
