/*
 * Routes a WeatherSource to the repository serving it, from one instance per repository kind fixed
 * at construction. Callers receive the common BaseWeatherRepository type, so every field here must
 * be assignable to it.
 */
package app.weather.repository;

import weather.model.WeatherSource;

/**
 * The repository of each weather source.
 */
public final class WeatherRepositorySelector {
    public final MetarWeatherDataSource metarRepository;
    public final MetNorwayWeatherRepository metNorwayRepository;
    public final MetarAndMetNorwayWeatherRepository metarAndMetNorwayRepository;
    public final DarkSkyWeatherRepository darkSkyRepository;
    public final OpenWeatherMapWeatherRepository openWeatherMapRepository;

    public WeatherRepositorySelector(MetarWeatherDataSource metarRepository, MetNorwayWeatherRepository metNorwayRepository, MetarAndMetNorwayWeatherRepository metarAndMetNorwayRepository, DarkSkyWeatherRepository darkSkyRepository, OpenWeatherMapWeatherRepository openWeatherMapRepository) {
        this.metarRepository = metarRepository;
        this.metNorwayRepository = metNorwayRepository;
        this.metarAndMetNorwayRepository = metarAndMetNorwayRepository;
        this.darkSkyRepository = darkSkyRepository;
        this.openWeatherMapRepository = openWeatherMapRepository;
    }

    public final BaseWeatherRepository repositoryFor(WeatherSource source) {
        // Switching on a null source throws NullPointerException before any case is tried, so null
        // never reaches the default branch.
        switch (source) {
            case Metar:
                return metarRepository;
            case MetNorway:
                return metNorwayRepository;
            case MetarAndMetNorway:
                return metarAndMetNorwayRepository;
            case DarkSky:
                return darkSkyRepository;
            // Every source not named above lands here, OpenWeatherMap included. A newly added enum
            // constant is served by the OpenWeatherMap repository without any error.
            default:
                return openWeatherMapRepository;
        }
    }
}
