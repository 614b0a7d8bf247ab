/*
 * Holds the four use-case objects that PreviewPresenter reads, each checked for null at
 * construction. The constructor parameter names differ from the fields: getParallaxModeUseCase
 * lands in parallaxModeUseCase and isNeedToShowFreeTutorialUseCase in freeTutorialUseCase.
 */
package app.ui.handler;

import app.wallpaper.usecase.CameraSceneUseCase;
import app.wallpaper.usecase.CustomTouchesUseCase;
import app.wallpaper.usecase.GraphicModeSource;
import app.wallpaper.usecase.ScenePurchaseDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewUseCases {
    /**
     * PreviewPresenter reaches through this field to graphicModeProvider. It uses it to add and
     * remove its SceneMode and to set the isLwp flag.
     */
    public final GraphicModeSource graphicModeUseCase;
    public final CustomTouchesUseCase customTouchesUseCase;
    public final CameraSceneUseCase parallaxModeUseCase;
    public final ScenePurchaseDependencies freeTutorialUseCase;

    public PreviewUseCases(GraphicModeSource graphicModeUseCase, CustomTouchesUseCase customTouchesUseCase, CameraSceneUseCase getParallaxModeUseCase, ScenePurchaseDependencies isNeedToShowFreeTutorialUseCase) {
        Intrinsics.checkNotNullParameter(graphicModeUseCase, "graphicModeUseCase");
        Intrinsics.checkNotNullParameter(customTouchesUseCase, "customTouchesUseCase");
        Intrinsics.checkNotNullParameter(getParallaxModeUseCase, "getParallaxModeUseCase");
        Intrinsics.checkNotNullParameter(isNeedToShowFreeTutorialUseCase, "isNeedToShowFreeTutorialUseCase");
        this.graphicModeUseCase = graphicModeUseCase;
        this.customTouchesUseCase = customTouchesUseCase;
        this.parallaxModeUseCase = getParallaxModeUseCase;
        this.freeTutorialUseCase = isNeedToShowFreeTutorialUseCase;
    }
}
