/*
 * Injection provider that wraps one TimeFilter from its provider in a new LwpTimeProvider on every
 * get(), so no LwpTimeProvider is reused across calls.
 */
package app.weather.timezone;

import app.location.timezone.TimeFilter;

public final class LwpTimeProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TimeFilter> lwpTimeRepositoryProvider;

    public LwpTimeProviderFactory(javax.inject.Provider<TimeFilter> lwpTimeRepositoryProvider) {
        this.lwpTimeRepositoryProvider = lwpTimeRepositoryProvider;
    }

    @Override
    public Object get() {
        TimeFilter lwpTimeRepository = lwpTimeRepositoryProvider.get();
        return new LwpTimeProvider(lwpTimeRepository);
    }
}
