/*
 * Supplies one stream of ManualEnvironment values built from eight stored preferences. Each
 * preference is read as an observable, and the numeric ones pass through CollectionUtils mappers
 * first. combineLatest then joins all eight through a WidgetCreator that builds each result. A
 * value is emitted whenever any preference changes, but only after every one of the eight has
 * emitted at least once.
 */
package app.wallpaper.usecase;

import app.detail.CollectionUtils;
import app.scene.data.PreferencesHolder;
import app.scene.data.WidgetCreator;
import app.weather.wallpaper.presentation.WeatherCollectionSource;
import weather.model.ManualEnvironment;

public final class ManualEnvironmentStateProvider implements WeatherCollectionSource {
    public final PreferencesHolder manualEnvironmentRepository;

    public ManualEnvironmentStateProvider(PreferencesHolder manualEnvironmentRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualEnvironmentRepository, "manualEnvironmentRepository");
        this.manualEnvironmentRepository = manualEnvironmentRepository;
    }

    @Override // app.weather.wallpaper.presentation.WeatherCollectionSource
    public io.reactivex.Observable<ManualEnvironment> observeWeatherCollection() {
        PreferencesHolder preferencesHolder = this.manualEnvironmentRepository;
        // The season preference is passed on as an optional string without mapping.
        io.reactivex.Observable<com.annimon.stream.Optional<String>> manualTemperatureUnitObservable = preferencesHolder.preferencesDataStore.manualDisplaySeason.asObservable();
        // Every numeric preference is mapped with the same 0.0f, 0.0f and 3 arguments. Precipitation
        // intensity uses mapPercentage; the others use mapMeasurement.
        io.reactivex.Observable manualTemperatureObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualDisplaySun.asObservable(), 0.0f, 0.0f, 3);
        io.reactivex.Observable manualApparentTemperatureObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualDisplayCloud.asObservable(), 0.0f, 0.0f, 3);
        io.reactivex.Observable<com.annimon.stream.Optional<String>> manualHumidityUnitObservable = preferencesHolder.preferencesDataStore.precipitationType.asObservable();
        io.reactivex.Observable manualHumidityObservable = CollectionUtils.mapPercentage(preferencesHolder.preferencesDataStore.precipitationIntensity.asObservable(), 0.0f, 0.0f, 3);
        io.reactivex.Observable manualAirPressureObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualDisplayFog.asObservable(), 0.0f, 0.0f, 3);
        io.reactivex.Observable manualVisibilityObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualDisplayWind.asObservable(), 0.0f, 0.0f, 3);
        // Thunder is read as an OptionalBoolean and, like the two string preferences, reaches the
        // combiner unmapped.
        io.reactivex.Observable<com.annimon.stream.OptionalBoolean> manualNightModeObservable = preferencesHolder.preferencesDataStore.manualDisplayThunder.asObservable();
        // A new WidgetCreator is made on each call. Functions.toFunction adapts it to the
        // array-based combiner that this varargs combineLatest overload takes.
        WidgetCreator widgetCreator = new WidgetCreator();
        // The eight sources follow the combiner positionally. Reordering them changes which value
        // each combiner slot receives: season, sun, cloud, precipitation type,
        // precipitation intensity, fog, wind, thunder.
        io.reactivex.Observable manualEnvironmentObservable = io.reactivex.Observable.combineLatest(io.reactivex.internal.functions.Functions.toFunction(widgetCreator), io.reactivex.Flowable.bufferSize(), manualTemperatureUnitObservable, manualTemperatureObservable, manualApparentTemperatureObservable, manualHumidityUnitObservable, manualHumidityObservable, manualAirPressureObservable, manualVisibilityObservable, manualNightModeObservable);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manualEnvironmentObservable, "Observable.combineLatest\u2026, t8)\n            }\n    )");
        return manualEnvironmentObservable;
    }
}
