/*
 * Bundles the eight collaborators a scene needs (environment, formatter, touch, frame delta,
 * translation, config, sizes and rewind speed) into one holder with final fields. The constructor
 * null-checks each argument in parameter order and then assigns it to the matching field, so code
 * built on this holder can read any provider without its own null checks. It holds only
 * references. The providers keep their own locks and state, so two holders given the same
 * instances share that state.
 */
package app.scene.provider;

import app.parallax.TranslationCalculator;
import app.scene.format.SceneFormatters;
import app.touch.TouchTracker;
import kotlin.jvm.internal.Intrinsics;

public final class SceneDependencies {
    public final EnvironmentProvider environmentProvider;
    public final SceneFormatters sceneEnvironmentFormatter;
    public final TouchTracker touchProcessor;
    public final RenderDeltaTimeProvider renderDeltaTimeProvider;
    public final TranslationCalculator translationManager;
    public final ConfigProvider configProvider;
    public final SceneSizesInfoProvider sceneSizesInfoProvider;
    public final RewindSpeedProvider rewindSpeedProvider;

    public SceneDependencies(EnvironmentProvider environmentProvider, SceneFormatters sceneEnvironmentFormatter, TouchTracker touchProcessor, RenderDeltaTimeProvider renderDeltaTimeProvider, TranslationCalculator translationManager, ConfigProvider configProvider, SceneSizesInfoProvider sceneSizesInfoProvider, RewindSpeedProvider rewindSpeedProvider) {
        // A null argument throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(environmentProvider, "environmentProvider");
        Intrinsics.checkNotNullParameter(sceneEnvironmentFormatter, "sceneEnvironmentFormatter");
        Intrinsics.checkNotNullParameter(touchProcessor, "touchProcessor");
        Intrinsics.checkNotNullParameter(renderDeltaTimeProvider, "renderDeltaTimeProvider");
        Intrinsics.checkNotNullParameter(translationManager, "translationManager");
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        Intrinsics.checkNotNullParameter(sceneSizesInfoProvider, "sceneSizesInfoProvider");
        Intrinsics.checkNotNullParameter(rewindSpeedProvider, "rewindSpeedProvider");

        this.environmentProvider = environmentProvider;
        this.sceneEnvironmentFormatter = sceneEnvironmentFormatter;
        this.touchProcessor = touchProcessor;
        this.renderDeltaTimeProvider = renderDeltaTimeProvider;
        this.translationManager = translationManager;
        this.configProvider = configProvider;
        this.sceneSizesInfoProvider = sceneSizesInfoProvider;
        this.rewindSpeedProvider = rewindSpeedProvider;
    }
}
