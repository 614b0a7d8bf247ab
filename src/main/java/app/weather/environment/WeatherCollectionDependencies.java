/*
 * Holder pairing the weather repository with the location observer, and WeatherFetchFunction reads
 * the repository from it when scheduling a download. The constructor throws on a null argument,
 * and both fields are final.
 */
package app.weather.environment;

import app.location.update.LocationsObserver;
import app.weather.repository.WeatherRepository;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherCollectionDependencies {
    public final WeatherRepository weatherCollectionRepository;
    public final LocationsObserver locationUseCase;

    public WeatherCollectionDependencies(final WeatherRepository weatherCollectionRepository, final LocationsObserver getLocationUseCase) {
        Intrinsics.checkNotNullParameter(weatherCollectionRepository, "weatherCollectionRepository");
        Intrinsics.checkNotNullParameter(getLocationUseCase, "getLocationUseCase");
        this.weatherCollectionRepository = weatherCollectionRepository;
        locationUseCase = getLocationUseCase;
    }
}
