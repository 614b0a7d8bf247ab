/*
 * Provider that builds a new DetailTimeHolder on each get() call from two injected providers.
 */
package app.weather.detail.point;

import app.data.settings.StringResources;
import app.format.DateTimeFormatter;

import javax.inject.Provider;

public final class DetailTimeHolderFactory implements Provider<DetailTimeHolder> {
    public final Provider<StringResources> resourcesDataStoreProvider;
    public final Provider<DateTimeFormatter> timeFormatterProvider;

    public DetailTimeHolderFactory(
        Provider<StringResources> resourcesDataStoreProvider,
        Provider<DateTimeFormatter> timeFormatterProvider
    ) {
        this.resourcesDataStoreProvider = resourcesDataStoreProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    @Override
    public DetailTimeHolder get() {
        // Both providers are queried afresh each time, so sharing depends on what they return. A
        // null result throws in the holder's constructor.
        return new DetailTimeHolder(
            resourcesDataStoreProvider.get(),
            timeFormatterProvider.get()
        );
    }
}
