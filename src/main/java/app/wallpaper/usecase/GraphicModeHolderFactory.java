package app.wallpaper.usecase;

/**
 * Builds a new GraphicModeHolder around the provided GraphicModeSource on every get().
 */
public final class GraphicModeHolderFactory implements n.a.a {
    public final n.a.a<GraphicModeSource> graphicModeUseCaseProvider;

    public GraphicModeHolderFactory(n.a.a<GraphicModeSource> provider) {
        this.graphicModeUseCaseProvider = provider;
    }

    @Override // n.a.a
    public Object get() {
        return new GraphicModeHolder((GraphicModeSource) this.graphicModeUseCaseProvider.get());
    }
}
