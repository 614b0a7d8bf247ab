package app.weather.cache;

import app.weather.mapper.Sentinel;

public final class ExtractorFactory implements n.a.a {
    public final n.a.a<PathMapper> mapperProvider;
    public final n.a.a<Sentinel> sourceProvider;

    public ExtractorFactory(n.a.a<PathMapper> mapperProvider, n.a.a<Sentinel> sourceProvider) {
        this.mapperProvider = mapperProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, and each call builds a new PathRepository.
        return new PathRepository(mapperProvider.get(), sourceProvider.get());
    }
}
