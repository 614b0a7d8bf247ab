/*
 * Maps a show type to an observable of environment responses. It assembles the current-weather,
 * manual environment and season streams from the presenter's use cases and joins them with an
 * EnvironmentCombiner for that type. Each call builds a new pipeline, and the combiner created for
 * it keeps that show type for the pipeline's whole lifetime.
 */
package app.wallpaper.scene;

import app.weather.wallpaper.presentation.CurrentWeatherUseCases;
import app.weather.wallpaper.presentation.OptionalEnvironmentMapper;
import app.weather.wallpaper.presentation.WeatherWallpaperUseCases;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheWriter;
import app.weather.wallpaper.presentation.WeatherCollectionMapper;
import app.weather.environment.SeasonResolver;
import app.weather.environment.SummaryInputs;
import app.rx.extensions.ExtensionsKt;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ShowTypeObservableFactory<T, R> implements Function {
    public final WallpaperPresenter presenter;

    @Override
    public Object apply(Object value) {
        ShowType showType = (ShowType) value;
        WeatherWallpaperUseCases weatherUseCases = presenter.useCases.currentEnvironment;
        CurrentWeatherUseCases locationWeatherUseCase = weatherUseCases.currentWeatherUseCase;
        // switchMap drops the previous weather collection stream each time the location or weather
        // source emits again.
        Observable locationAndWeather = locationWeatherUseCase.locationAndSourceUseCase.observeLocationAndWeatherSource().switchMap(new WeatherCollectionMapper<>(locationWeatherUseCase));
        // The second switchMap likewise replaces the environment stream whenever a new collection
        // arrives, so only the latest collection feeds the combiner.
        Observable weatherCollection = locationAndWeather.switchMap(new OptionalEnvironmentMapper<>(weatherUseCases));
        Observable currentWeather = ExtensionsKt.executeCompletable(weatherCollection, new LwpEnvironmentCacheWriter(weatherUseCases));
        Observable manualEnvironment = presenter.useCases.manualEnvironment.observeWeatherCollection();
        SummaryInputs seasonResolver = presenter.useCases.currentSeason;
        // The season is recomputed from the latest location, weather summaries and time.
        Observable seasonInputs = Observable.combineLatest(seasonResolver.locationUseCase.observeLocation(), seasonResolver.currentWeatherSummaryUseCase.observeCurrentWeatherSummaries(true), seasonResolver.lwpTimeUseCase.lwpTimeRepository.timeStream, new SeasonResolver<>(seasonResolver));
        // Equal consecutive seasons are dropped, so a time tick that leaves the season unchanged
        // does not trigger another combine.
        Observable season = seasonInputs.distinctUntilChanged();
        // combineLatest emits nothing until all three streams have emitted at least once, then
        // recombines on each new value from any of them.
        Observable environment = Observable.combineLatest(currentWeather, manualEnvironment, season, new EnvironmentCombiner<>(this, showType));
        return environment;
    }

    public ShowTypeObservableFactory(WallpaperPresenter presenter) {
        this.presenter = presenter;
    }
}
