/*
 * Provider whose get() wraps the ScreenStateHolder from the injected provider in a new
 * GraphicModeSource on each call.
 */
package app.wallpaper.usecase;

import app.navigation.ScreenStateHolder;
import javax.inject.Provider;

public final class GraphicModeUseCaseFactory implements Provider {
    public final Provider<ScreenStateHolder> graphicModeProvider;

    public GraphicModeUseCaseFactory(Provider<ScreenStateHolder> graphicModeProvider) {
        this.graphicModeProvider = graphicModeProvider;
    }

    @Override
    public Object get() {
        ScreenStateHolder graphicMode = this.graphicModeProvider.get();
        return new GraphicModeSource(graphicMode);
    }
}
