/*
 * Holder that bundles the location-and-source use case with the weather repository, and
 * DownloadWeatherFunction reads its repository field when downloading. The constructor checks both
 * arguments for null, and the fields are final, so an instance never changes after construction.
 */
package app.weather.environment;

import app.weather.repository.WeatherRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentWeatherCollectionDependencies {
    public final CurrentLocationAndWeatherSourceUseCase currentLocationAndWeatherSourceUseCase;
    public final WeatherRepository weatherCollectionRepository;

    public CurrentWeatherCollectionDependencies(final CurrentLocationAndWeatherSourceUseCase getCurrentLocationAndWeatherSourceUseCase, final WeatherRepository weatherCollectionRepository) {
        Intrinsics.checkNotNullParameter(getCurrentLocationAndWeatherSourceUseCase, "getCurrentLocationAndWeatherSourceUseCase");
        Intrinsics.checkNotNullParameter(weatherCollectionRepository, "weatherCollectionRepository");
        currentLocationAndWeatherSourceUseCase = getCurrentLocationAndWeatherSourceUseCase;
        this.weatherCollectionRepository = weatherCollectionRepository;
    }
}
