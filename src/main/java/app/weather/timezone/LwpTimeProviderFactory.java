package app.weather.timezone;

import app.location.timezone.TimeFilter;

/**
 * Each get() returns a new LwpTimeProvider around the provider's current TimeFilter.
 */
public final class LwpTimeProviderFactory implements n.a.a {
    public final n.a.a<TimeFilter> lwpTimeRepositoryProvider;

    public LwpTimeProviderFactory(n.a.a<TimeFilter> lwpTimeRepositoryProvider) {
        this.lwpTimeRepositoryProvider = lwpTimeRepositoryProvider;
    }

    @Override
    public Object get() {
        TimeFilter lwpTimeRepository = lwpTimeRepositoryProvider.get();
        return new LwpTimeProvider(lwpTimeRepository);
    }
}
