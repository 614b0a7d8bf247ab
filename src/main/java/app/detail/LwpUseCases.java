/*
 * Holder for eleven use-case objects in final fields. Each argument is checked non-null in the
 * constructor, so a missing dependency fails at construction rather than at first use.
 * LwpUseCasesFactory builds it from providers in the same argument order. Its one method,
 * observeWeatherState, combines three streams from the display-units use case into
 * WeatherDisplayUnits values.
 */
package app.detail;

import app.location.update.GetLocationInfoUseCase;
import app.weather.environment.CurrentWeatherCollectionDependencies;
import app.weather.environment.CurrentWeatherCollectionUseCase;
import app.weather.environment.CurrentWeatherSummaryUseCase;
import app.weather.environment.WeatherUseCaseHolder;
import app.weather.model.units.WeatherDisplayUnits;
import app.weather.timezone.LwpTimeProvider;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheUseCase;
import app.weather.wallpaper.presentation.TimeZoneDisplayCombiner;
import app.wallpaper.usecase.DetailIsActiveUseCase;
import app.wallpaper.usecase.GraphicModeHolder;
import app.wallpaper.usecase.LwpGraphicModeStatus;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class LwpUseCases {

    public final DetailIsActiveUseCase detailIsActiveUseCase;

    public final LwpEnvironmentCacheUseCase lwpEnvironmentCacheUseCase;

    public final CurrentWeatherCollectionUseCase getCurrentWeatherCollectionUseCase;

    public final CurrentWeatherCollectionDependencies updateWeatherUseCase;

    public final LwpTimeProvider lwpTimeUseCase;

    public final GraphicModeHolder setInDesktopUseCase;

    public final DisplayUnitsUseCase getWeatherDisplayUnitsUseCase;

    public final WeatherUseCaseHolder getCurrentHourlyEnvironmentUseCase;

    public final CurrentWeatherSummaryUseCase getCurrentWeatherSummary;

    public final GetLocationInfoUseCase getLocationInfoUseCase;

    public final LwpGraphicModeStatus lwpLoadedStatusUseCase;

    /**
     * All checks run before any field is assigned, so a null argument makes the constructor throw
     * without storing anything. Arguments are stored in the order they are given.
     */
    public LwpUseCases(DetailIsActiveUseCase detailIsActiveUseCase, LwpEnvironmentCacheUseCase lwpEnvironmentCacheUseCase, CurrentWeatherCollectionUseCase getCurrentWeatherCollectionUseCase, CurrentWeatherCollectionDependencies updateWeatherUseCase, LwpTimeProvider lwpTimeUseCase, GraphicModeHolder setInDesktopUseCase, DisplayUnitsUseCase getWeatherDisplayUnitsUseCase, WeatherUseCaseHolder getCurrentHourlyEnvironmentUseCase, CurrentWeatherSummaryUseCase getCurrentWeatherSummary, GetLocationInfoUseCase getLocationInfoUseCase, LwpGraphicModeStatus lwpLoadedStatusUseCase) {
        Intrinsics.checkParameterIsNotNull(detailIsActiveUseCase, "detailIsActiveUseCase");
        Intrinsics.checkParameterIsNotNull(lwpEnvironmentCacheUseCase, "lwpEnvironmentCacheUseCase");
        Intrinsics.checkParameterIsNotNull(getCurrentWeatherCollectionUseCase, "getCurrentWeatherCollectionUseCase");
        Intrinsics.checkParameterIsNotNull(updateWeatherUseCase, "updateWeatherUseCase");
        Intrinsics.checkParameterIsNotNull(lwpTimeUseCase, "lwpTimeUseCase");
        Intrinsics.checkParameterIsNotNull(setInDesktopUseCase, "setInDesktopUseCase");
        Intrinsics.checkParameterIsNotNull(getWeatherDisplayUnitsUseCase, "getWeatherDisplayUnitsUseCase");
        Intrinsics.checkParameterIsNotNull(getCurrentHourlyEnvironmentUseCase, "getCurrentHourlyEnvironmentUseCase");
        Intrinsics.checkParameterIsNotNull(getCurrentWeatherSummary, "getCurrentWeatherSummary");
        Intrinsics.checkParameterIsNotNull(getLocationInfoUseCase, "getLocationInfoUseCase");
        Intrinsics.checkParameterIsNotNull(lwpLoadedStatusUseCase, "lwpLoadedStatusUseCase");
        this.detailIsActiveUseCase = detailIsActiveUseCase;
        this.lwpEnvironmentCacheUseCase = lwpEnvironmentCacheUseCase;
        this.getCurrentWeatherCollectionUseCase = getCurrentWeatherCollectionUseCase;
        this.updateWeatherUseCase = updateWeatherUseCase;
        this.lwpTimeUseCase = lwpTimeUseCase;
        this.setInDesktopUseCase = setInDesktopUseCase;
        this.getWeatherDisplayUnitsUseCase = getWeatherDisplayUnitsUseCase;
        this.getCurrentHourlyEnvironmentUseCase = getCurrentHourlyEnvironmentUseCase;
        this.getCurrentWeatherSummary = getCurrentWeatherSummary;
        this.getLocationInfoUseCase = getLocationInfoUseCase;
        this.lwpLoadedStatusUseCase = lwpLoadedStatusUseCase;
    }

    /**
     * Emits a WeatherDisplayUnits whenever any of three sources emits, but only after each source
     * has emitted at least once. The sources are the current time zone, the notifications-enabled
     * preference and the weather units, and TimeZoneDisplayCombiner merges their latest values. If
     * any source errors, the combined stream errors too.
     */
    public final Observable<WeatherDisplayUnits> observeWeatherState() {
        DisplayUnitsUseCase displayUnitsUseCase = this.getWeatherDisplayUnitsUseCase;
        // The three sources are read from the display-units use case on every call, so each call
        // builds a new combined Observable rather than sharing one.
        Observable<WeatherDisplayUnits> combineLatest = Observable.combineLatest(displayUnitsUseCase.currentTimeZoneUseCase.getCurrentTimeZone(), displayUnitsUseCase.preferencesDataStore.observeNotificationsEnabled(), displayUnitsUseCase.weatherUnitsRepository.observeUnits(), new TimeZoneDisplayCombiner<>());
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest…ction(t1, t2, t3) }\n    )");
        return combineLatest;
    }
}
