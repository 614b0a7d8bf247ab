package app.weather.cache;

import app.weather.mapper.Sentinel;

public final class ExtractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PathMapper> mapperProvider;
    public final javax.inject.Provider<Sentinel> sourceProvider;

    public ExtractorFactory(javax.inject.Provider<PathMapper> mapperProvider, javax.inject.Provider<Sentinel> sourceProvider) {
        this.mapperProvider = mapperProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, and each call builds a new MetarReader.
        return new MetarReader(mapperProvider.get(), sourceProvider.get());
    }
}
