/*
 * Provider that builds a new WidgetUseCases on each get() call by resolving its five providers in
 * constructor order and passing the results positionally. Providers are stored as given, so no
 * dependency is created before get() is called.
 */
package app.notification.vo;

import app.weather.environment.EnvironmentUseCase;
import app.weather.environment.WeatherCollectionLoader;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import e.a.b.a.widgetconfig.WidgetConfigLoader;
import e.a.b.a.widgetconfig.WidgetPreferences;
import javax.inject.Provider;

    public final class WidgetUseCasesFactory implements Provider<WidgetUseCases> {
        public final Provider<WidgetConfigLoader> getWidgetConfigAndLocationUseCaseProvider;
        public final Provider<WeatherCollectionLoader> getWeatherCollectionUseCaseProvider;
        public final Provider<DisplayUnitsUseCase> getWeatherDisplayUnitsUseCaseProvider;
        public final Provider<EnvironmentUseCase> getEnvironmentUseCaseProvider;
        public final Provider<WidgetPreferences> showNotificationUseCaseProvider;

        /**
         * Each providerN argument maps to the field in the same position; all five generic types
         * differ, so swapping two arguments fails to compile.
         */
        public WidgetUseCasesFactory(Provider<WidgetConfigLoader> provider, Provider<WeatherCollectionLoader> provider2, Provider<DisplayUnitsUseCase> provider3, Provider<EnvironmentUseCase> provider4, Provider<WidgetPreferences> provider5) {
            getWidgetConfigAndLocationUseCaseProvider = provider;
            getWeatherCollectionUseCaseProvider = provider2;
            getWeatherDisplayUnitsUseCaseProvider = provider3;
            getEnvironmentUseCaseProvider = provider4;
            showNotificationUseCaseProvider = provider5;
        }

        @Override
        public WidgetUseCases get() {
            // Each call resolves fresh values, so repeated get() calls yield separate
            // WidgetUseCases objects even when the providers return shared instances.
            WidgetConfigLoader widgetConfigLoader = getWidgetConfigAndLocationUseCaseProvider.get();
            WeatherCollectionLoader weatherCollectionLoader = getWeatherCollectionUseCaseProvider.get();
            DisplayUnitsUseCase displayUnitsUseCase = getWeatherDisplayUnitsUseCaseProvider.get();
            EnvironmentUseCase environmentUseCase = getEnvironmentUseCaseProvider.get();
            WidgetPreferences widgetPreferences = showNotificationUseCaseProvider.get();
            // The WidgetUseCases constructor throws on a null from any provider, after all five
            // values have already been fetched.
            return new WidgetUseCases(widgetConfigLoader, weatherCollectionLoader, displayUnitsUseCase, environmentUseCase, widgetPreferences);
        }
    }
