/*
 * Builds a WeatherRepositorySelector for dependency injection from one provider per repository
 * kind. The constructor only keeps the providers, so none of the five repositories is created
 * until get() runs. Each selector is built with whatever its providers return at that moment.
 */
package app.weather.repository;

import javax.inject.Provider;

/**
 * Each get() builds a new WeatherRepositorySelector from what the providers give at that moment.
 */
public final class WeatherRepositorySelectorFactory implements Provider<WeatherRepositorySelector> {
    public final Provider<MetarWeatherDataSource> metarRepository;
    public final Provider<MetNorwayWeatherRepository> metNorwayRepository;
    public final Provider<MetarAndMetNorwayWeatherRepository> metarAndMetNorwayRepository;
    public final Provider<DarkSkyWeatherRepository> darkSkyRepository;
    public final Provider<OpenWeatherMapWeatherRepository> openWeatherMapRepository;

    public WeatherRepositorySelectorFactory(Provider<MetarWeatherDataSource> metarRepository, Provider<MetNorwayWeatherRepository> metNorwayRepository, Provider<MetarAndMetNorwayWeatherRepository> metarAndMetNorwayRepository, Provider<DarkSkyWeatherRepository> darkSkyRepository, Provider<OpenWeatherMapWeatherRepository> openWeatherMapRepository) {
        this.metarRepository = metarRepository;
        this.metNorwayRepository = metNorwayRepository;
        this.metarAndMetNorwayRepository = metarAndMetNorwayRepository;
        this.darkSkyRepository = darkSkyRepository;
        this.openWeatherMapRepository = openWeatherMapRepository;
    }

    @Override
    public WeatherRepositorySelector get() {
        // The five providers are each asked once and passed in the selector's constructor order. A
        // selector therefore holds fresh or shared repositories exactly as those providers decide.
        return new WeatherRepositorySelector(this.metarRepository.get(), this.metNorwayRepository.get(), this.metarAndMetNorwayRepository.get(), this.darkSkyRepository.get(), this.openWeatherMapRepository.get());
    }
}
