/*
 * Provider that builds a new MainWidgetSmallIconFormatter on every get() call, asking the wrapped
 * provider for a StringResources each time, so nothing is cached here.
 */
package app.notification.vo;

import app.data.settings.StringResources;
import javax.inject.Provider;

    public final class MainWidgetSmallIconFormatterFactory implements Provider<MainWidgetSmallIconFormatter> {
        public final Provider<StringResources> resourcesDataStoreProvider;

        public MainWidgetSmallIconFormatterFactory(Provider<StringResources> provider) {
            resourcesDataStoreProvider = provider;
        }

        @Override
        public MainWidgetSmallIconFormatter get() {
            // A null from the provider makes the formatter constructor throw.
            StringResources stringResources = resourcesDataStoreProvider.get();
            return new MainWidgetSmallIconFormatter(stringResources);
        }
    }
