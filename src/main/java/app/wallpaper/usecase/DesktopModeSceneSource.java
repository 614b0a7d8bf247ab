/*
 * Rx mapping from an optional desktop-mode flag to a readiness stream: when the flag is set it
 * combines graphic modes, a mode flag and detail activity through ReadyStateCombiner, otherwise it
 * emits false once.
 */
package app.wallpaper.usecase;

public final class DesktopModeSceneSource<T, R> implements io.reactivex.functions.Function {
    public final CameraSceneUseCase cameraSceneUseCase;

    public DesktopModeSceneSource(CameraSceneUseCase cameraSceneUseCase) {
        this.cameraSceneUseCase = cameraSceneUseCase;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        com.annimon.stream.OptionalBoolean useDesktop = (com.annimon.stream.OptionalBoolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useDesktop, "useDesktop");
        // An empty OptionalBoolean counts as false, so an unknown setting yields the single false
        // emission.
        if (useDesktop.orElse(false)) {
            CameraSceneUseCase cameraSceneUseCase = this.cameraSceneUseCase;
            // combineLatest emits nothing until all three sources have emitted, then re-evaluates
            // on every later emission from any of them.
            io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(cameraSceneUseCase.graphicModeUseCase.observeGraphicModes(), cameraSceneUseCase.graphicModeUseCase.observeFlag(), cameraSceneUseCase.detailIsActiveUseCase.observeDetailActive(), new ReadyStateCombiner());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026ction(t1, t2, t3) }\n    )");
            return combined;
        }
        io.reactivex.Observable notReady = io.reactivex.Observable.just(Boolean.FALSE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notReady, "Observable.just(false)");
        return notReady;
    }
}
