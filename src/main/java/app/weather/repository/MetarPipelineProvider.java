/*
 * Builds a MetarAndMetNorwayWeatherRepository from five injected providers. Each call to get()
 * asks every provider once and passes the results in a fixed order to a new repository. The field
 * names do not match what they provide: apiProvider yields the WeatherTimeCache and
 * weatherCacheProvider yields the merger, so go by the declared types when wiring them.
 */
package app.weather.repository;

import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.mapper.WeatherCollectionMerger;
import javax.inject.Provider;

public final class MetarPipelineProvider implements Provider {
    public final Provider<WeatherTimeCache> apiProvider;
    public final Provider<WeatherCacheManager> settingsProvider;
    public final Provider<MetarWeatherDataSource> repositoryProvider;
    public final Provider<MetNorwayWeatherRepository> timeSourceProvider;
    public final Provider<WeatherCollectionMerger> weatherCacheProvider;

    public MetarPipelineProvider(Provider<WeatherTimeCache> provider, Provider<WeatherCacheManager> settingsProvider, Provider<MetarWeatherDataSource> repositoryProvider, Provider<MetNorwayWeatherRepository> timeSourceProvider, Provider<WeatherCollectionMerger> weatherCacheProvider) {
        apiProvider = provider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.weatherCacheProvider = weatherCacheProvider;
    }

    @Override
    public Object get() {
        WeatherTimeCache weatherTimeCache = apiProvider.get();
        WeatherCacheManager weatherCacheManager = settingsProvider.get();
        MetarWeatherDataSource metarWeatherDataSource = repositoryProvider.get();
        MetNorwayWeatherRepository metNorwayWeatherRepository = timeSourceProvider.get();
        WeatherCollectionMerger weatherCollectionMerger = weatherCacheProvider.get();
        // The argument order must match the repository constructor: time cache, cache manager,
        // METAR source, MetNorway repository, merger.
        return new MetarAndMetNorwayWeatherRepository(weatherTimeCache, weatherCacheManager, metarWeatherDataSource, metNorwayWeatherRepository, weatherCollectionMerger);
    }

}
