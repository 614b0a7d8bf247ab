package app.wallpaper.usecase;

public final class GraphicModeHolder {
    public final GraphicModeSource graphicModeUseCase;

    public GraphicModeHolder(GraphicModeSource graphicModeSource) {
        o.p.c.j_2.e(graphicModeSource, "graphicModeUseCase");
        this.graphicModeUseCase = graphicModeSource;
    }
}
