/*
 * Bundles the eight sources WallpaperPresenter reads from into one constructor argument. The
 * presenter takes show-type inputs from lwpShowType, scene data from sceneData, and a config
 * stream from lwpConfig. It also reads rewind speed and progress from lwpTime and status and
 * selection operations from lwpStatus.
 */
package app.wallpaper.scene;

import app.scene.info.SceneInfoHolder;
import app.wallpaper.lwp.LwpUseCases;
import app.wallpaper.usecase.ScenePurchaseState;
import app.weather.environment.SummaryInputs;
import app.weather.timezone.LwpTimeProvider;
import app.weather.wallpaper.presentation.MoonInfoSource;
import app.weather.wallpaper.presentation.WeatherCollectionSource;
import app.weather.wallpaper.presentation.WeatherWallpaperUseCases;

public final class UseCases {
    public final WeatherCollectionSource manualEnvironment;
    /**
     * WallpaperPresenter subscribes to this source's observeMoonInfo stream as a stream of
     * LwpConfig.
     */
    public final MoonInfoSource lwpConfig;
    public final app.weather.wallpaper.presentation.WeatherWallpaperUseCases currentEnvironment;
    public final ScenePurchaseState lwpShowType;
    public final LwpTimeProvider lwpTime;
    public final SceneInfoHolder sceneData;
    public final LwpUseCases lwpStatus;
    public final SummaryInputs currentSeason;

    /**
     * Parameter order differs from field order, but every parameter has a distinct type, so a
     * swapped argument fails to compile rather than silently mixing sources.
     */
    public UseCases(WeatherWallpaperUseCases getCurrentLwpEnvironmentUseCase, ScenePurchaseState lwpShowTypeUseCase, WeatherCollectionSource manualEnvironmentUseCase, MoonInfoSource getLwpConfigUseCase, SceneInfoHolder getSceneDataUseCase, LwpUseCases lwpStatusUseCase, LwpTimeProvider lwpTimeUseCase, SummaryInputs getCurrentSeasonUseCase) {
        this.currentEnvironment = getCurrentLwpEnvironmentUseCase;
        this.lwpShowType = lwpShowTypeUseCase;
        this.manualEnvironment = manualEnvironmentUseCase;
        this.lwpConfig = getLwpConfigUseCase;
        this.sceneData = getSceneDataUseCase;
        this.lwpStatus = lwpStatusUseCase;
        this.lwpTime = lwpTimeUseCase;
        this.currentSeason = getCurrentSeasonUseCase;
    }
}
