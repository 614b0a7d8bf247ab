/*
 * Holds the two current-weather use cases. WeatherCollectionMapper reads weatherCollectionUseCase
 * to get the weather stream for a location, and both fields are null-checked once here.
 */
package app.weather.wallpaper.presentation;

import app.weather.environment.CurrentLocationAndWeatherSourceUseCase;
import app.weather.environment.CurrentWeatherCollectionUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentWeatherUseCases {

    public final CurrentLocationAndWeatherSourceUseCase locationAndSourceUseCase;
    public final CurrentWeatherCollectionUseCase weatherCollectionUseCase;

    public CurrentWeatherUseCases(CurrentLocationAndWeatherSourceUseCase locationAndSourceUseCase,
                                  CurrentWeatherCollectionUseCase weatherCollectionUseCase) {
        // These labels are not the parameter names. A null failure message says
        // getCurrentLocationAndWeatherSourceUseCase or getCurrentWeatherCollectionUseCase, so
        // search for those strings.
        Intrinsics.checkNotNullParameter(locationAndSourceUseCase, "getCurrentLocationAndWeatherSourceUseCase");
        Intrinsics.checkNotNullParameter(weatherCollectionUseCase, "getCurrentWeatherCollectionUseCase");
        this.locationAndSourceUseCase = locationAndSourceUseCase;
        this.weatherCollectionUseCase = weatherCollectionUseCase;
    }
}
