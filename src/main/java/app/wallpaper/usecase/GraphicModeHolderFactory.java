/*
 * Injection provider that wraps the GraphicModeSource from its provider into a new
 * GraphicModeHolder on each get call.
 */
package app.wallpaper.usecase;

public final class GraphicModeHolderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<GraphicModeSource> graphicModeUseCaseProvider;

    public GraphicModeHolderFactory(javax.inject.Provider<GraphicModeSource> provider) {
        this.graphicModeUseCaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new GraphicModeHolder((GraphicModeSource) this.graphicModeUseCaseProvider.get());
    }
}
