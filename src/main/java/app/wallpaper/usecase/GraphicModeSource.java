/*
 * Exposes two values held by a ScreenStateHolder as RxJava streams: the enabled set of SceneMode
 * values and the isLwp flag.
 */
package app.wallpaper.usecase;

import java.util.Set;
import app.scene.model.SceneMode;
import app.navigation.ScreenStateHolder;

public final class GraphicModeSource {

  public final ScreenStateHolder graphicModeProvider;

  public GraphicModeSource(
      ScreenStateHolder graphicModeProvider) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicModeProvider, "graphicModeProvider");
    this.graphicModeProvider = graphicModeProvider;
  }

  public final io.reactivex.Observable<Set<SceneMode>> observeGraphicModes() {
    return graphicModeProvider.enabledFeatures.asObservable();
  }

  /**
   * Emits the Boolean values of isLwp unchanged.
   */
  public final io.reactivex.Observable<Boolean> observeFlag() {
    return graphicModeProvider.isLwp.asObservable();
  }
}
