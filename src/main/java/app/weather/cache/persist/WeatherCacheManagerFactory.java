/*
 * Provider that assembles a WeatherCacheManager on each get call from five injected providers: the
 * time cache, the collection-to-DTO mapper, the DTO-to-collection mapper, file storage and Gson.
 * Every get builds a separate manager whose location map starts unset and is loaded from disk on
 * first use, so managers obtained this way do not share subjects or in-memory state.
 */
package app.weather.cache.persist;

import app.weather.cache.FileStorage;
import app.weather.cache.WeatherTimeCache;
import app.weather.mapper.CacheDtoMapper;
import app.weather.mapper.WeatherCollectionMapper;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class WeatherCacheManagerFactory implements Provider<WeatherCacheManager> {
    public final Provider<WeatherTimeCache> timeProvider;
    public final Provider<WeatherCollectionMapper> dtoMapperProvider;
    public final Provider<CacheDtoMapper> collectionMapperProvider;
    public final Provider<FileStorage> filesProvider;
    public final Provider<Gson> gsonProvider;

    public WeatherCacheManagerFactory(Provider<WeatherTimeCache> timeProvider,
            Provider<WeatherCollectionMapper> dtoMapperProvider,
            Provider<CacheDtoMapper> collectionMapperProvider,
            Provider<FileStorage> filesProvider,
            Provider<Gson> gsonProvider) {
        this.timeProvider = timeProvider;
        this.dtoMapperProvider = dtoMapperProvider;
        this.collectionMapperProvider = collectionMapperProvider;
        this.filesProvider = filesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public WeatherCacheManager get() {
        // Dependencies are fetched in constructor order; each provider decides whether it hands
        // back a shared or a new instance.
        WeatherTimeCache timeDataSource = timeProvider.get();
        WeatherCollectionMapper weatherCacheDtoMapper = dtoMapperProvider.get();
        CacheDtoMapper weatherCollectionMapper = collectionMapperProvider.get();
        FileStorage filesDataStore = filesProvider.get();
        Gson gson = gsonProvider.get();
        return new WeatherCacheManager(timeDataSource, weatherCacheDtoMapper, weatherCollectionMapper, filesDataStore, gson);
    }
}
