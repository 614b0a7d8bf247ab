package app.wallpaper.scene;

import app.weather.wallpaper.presentation.CurrentWeatherUseCases;
import app.wallpaper.weather.LocationWeatherMapper;
import app.wallpaper.weather.LocationWeatherUseCase;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheWriter;
import app.weather.wallpaper.presentation.WeatherCollectionMapper;
import app.wallpaper.weather.season.SeasonCombiner;
import app.weather.environment.SeasonResolver;
import app.rx.extensions.ExtensionsKt;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps each ShowType to an observable of EnvironmentResponse that combines current weather, the
 * manual environment and the season.
 */
public final class ShowTypeObservableFactory<T, R> implements Function {
    public final WallpaperPresenter presenter;

    @Override
    public Object apply(Object value) {
        ShowType showType = (ShowType) value;
        CurrentWeatherUseCases weatherUseCases = presenter.useCases.weatherUseCases;
        LocationWeatherUseCase locationWeatherUseCase = weatherUseCases.locationWeatherUseCase;
        Observable locationAndWeather = locationWeatherUseCase.repository.observeLocationAndWeather().C(new LocationWeatherMapper<>(locationWeatherUseCase));
        Observable weatherCollection = locationAndWeather.switchMap(new WeatherCollectionMapper<>(weatherUseCases));
        // Weather emissions pass through the cache writer before they reach the combiner.
        Observable currentWeather = ExtensionsKt.executeCompletable(weatherCollection, new LwpEnvironmentCacheWriter(weatherUseCases));
        Observable manualEnvironment = presenter.useCases.manualEnvironmentSource.observe();
        SeasonResolver seasonResolver = presenter.useCases.seasonResolver;
        // The season is recomputed from the latest location, time and season setting.
        Observable seasonInputs = Observable.combineLatest(seasonResolver.locationSource.observe(), seasonResolver.timeSource.observe(true), seasonResolver.settingsSource.preferences.seasonSetting, new SeasonCombiner<>(seasonResolver));
        // Equal consecutive seasons are dropped, so an unchanged season does not re-trigger the
        // combine below.
        Observable season = seasonInputs.distinctUntilChanged();
        // Nothing is emitted until all three sources have emitted at least once.
        Observable environment = Observable.combineLatest(currentWeather, manualEnvironment, season, new EnvironmentCombiner<>(this, showType));
        return environment;
    }

    public ShowTypeObservableFactory(WallpaperPresenter presenter) {
        this.presenter = presenter;
    }
}
