package app.wallpaper.usecase;

import app.detail.CollectionUtils;
import app.scene.data.PreferencesHolder;
import app.scene.data.WidgetCreator;
import app.weather.wallpaper.presentation.WeatherCollectionSource;
import weather.model.ManualEnvironment;

/**
 * Supplies a ManualEnvironment built only from the manual* preference values held by the
 * repository.
 */
public final class ManualEnvironmentStateProvider implements WeatherCollectionSource {
    public final PreferencesHolder manualEnvironmentRepository;

    public ManualEnvironmentStateProvider(PreferencesHolder manualEnvironmentRepository) {
        o.p.c.j_2.e(manualEnvironmentRepository, "manualEnvironmentRepository");
        this.manualEnvironmentRepository = manualEnvironmentRepository;
    }

    @Override // app.weather.wallpaper.presentation.WeatherCollectionSource
    public m.a.o_2<ManualEnvironment> observeWeatherCollection() {
        PreferencesHolder preferencesHolder = this.manualEnvironmentRepository;
        m.a.o_2<e.c.a.b<String>> manualTemperatureUnitObservable = preferencesHolder.preferencesDataStore.manualTemperatureUnit.observe();
        // Every numeric preference is mapped with the same 0.0f, 0.0f and 3 arguments. Humidity
        // uses mapPercentage; the others use mapMeasurement.
        m.a.o_2 manualTemperatureObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualTemperature.observe(), 0.0f, 0.0f, 3);
        m.a.o_2 manualApparentTemperatureObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualApparentTemperature.observe(), 0.0f, 0.0f, 3);
        m.a.o_2<e.c.a.b<String>> manualHumidityUnitObservable = preferencesHolder.preferencesDataStore.manualHumidityUnit.observe();
        m.a.o_2 manualHumidityObservable = CollectionUtils.mapPercentage(preferencesHolder.preferencesDataStore.manualHumidity.observe(), 0.0f, 0.0f, 3);
        m.a.o_2 manualAirPressureObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualAirPressure.observe(), 0.0f, 0.0f, 3);
        m.a.o_2 manualVisibilityObservable = CollectionUtils.mapMeasurement(preferencesHolder.preferencesDataStore.manualVisibility.observe(), 0.0f, 0.0f, 3);
        m.a.o_2<e.c.a.c> manualNightModeObservable = preferencesHolder.preferencesDataStore.manualNightMode.observe();
        WidgetCreator widgetCreator = new WidgetCreator();
        // The eight sources follow the combiner positionally. Reordering them changes which value
        // each combiner slot receives: temperature unit, temperature, apparent temperature,
        // humidity unit, humidity, air pressure, visibility, night mode.
        m.a.o_2 manualEnvironmentObservable = m.a.o_2.k(new m.a.d0.b.a.f<>(widgetCreator), m.a.h.e_4, manualTemperatureUnitObservable, manualTemperatureObservable, manualApparentTemperatureObservable, manualHumidityUnitObservable, manualHumidityObservable, manualAirPressureObservable, manualVisibilityObservable, manualNightModeObservable);
        o.p.c.j_2.d(manualEnvironmentObservable, "Observable.combineLatest\u2026, t8)\n            }\n    )");
        return manualEnvironmentObservable;
    }
}
