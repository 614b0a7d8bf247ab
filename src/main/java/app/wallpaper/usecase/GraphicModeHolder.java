/*
 * Holds a GraphicModeSource; the constructor rejects null with NullPointerException.
 */
package app.wallpaper.usecase;

public final class GraphicModeHolder {
    public final GraphicModeSource graphicModeUseCase;

    public GraphicModeHolder(GraphicModeSource graphicModeSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicModeSource, "graphicModeUseCase");
        this.graphicModeUseCase = graphicModeSource;
    }
}
