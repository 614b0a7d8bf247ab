/*
 * Plain holder that groups a GraphicModeSource with a DetailIsActiveUseCase so both can be
 * injected together. It does nothing beyond rejecting null arguments.
 */
package app.wallpaper.usecase;

public final class LwpOnlyState {
    public final GraphicModeSource graphicModeUseCase;
    public final DetailIsActiveUseCase detailIsActiveUseCase;

    public LwpOnlyState(GraphicModeSource graphicModeUseCase, DetailIsActiveUseCase detailIsActiveUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicModeUseCase, "graphicModeUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailIsActiveUseCase, "detailIsActiveUseCase");
        this.graphicModeUseCase = graphicModeUseCase;
        this.detailIsActiveUseCase = detailIsActiveUseCase;
    }
}
