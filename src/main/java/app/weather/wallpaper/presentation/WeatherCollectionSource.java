/*
 * Provides a stream of ManualEnvironment values through its single method.
 */
package app.weather.wallpaper.presentation;

import weather.model.ManualEnvironment;

public interface WeatherCollectionSource {

    io.reactivex.Observable<ManualEnvironment> observeWeatherCollection();
}
