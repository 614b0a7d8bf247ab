/*
 * Groups the five data sources of the widget notification into one holder.
 * NotificationConfigSwitch reads the config and location loader, and WidgetDataMapper reads the
 * weather collection loader and the display units loader. The constructor null-checks all five
 * arguments before storing any of them, so a built instance has no null field.
 */
package app.notification.vo;

import app.weather.environment.EnvironmentUseCase;
import app.weather.environment.WeatherCollectionLoader;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import e.a.b.a.widgetconfig.WidgetConfigLoader;
import e.a.b.a.widgetconfig.WidgetPreferences;
import kotlin.jvm.internal.Intrinsics;

    public final class WidgetUseCases {
        /**
         * Queried with the fixed id "main_notification"; its first item is a pair of WidgetConfig
         * and Location2.
         */
        public final WidgetConfigLoader getWidgetConfigAndLocationUseCase;
        public final WeatherCollectionLoader getWeatherCollectionUseCase;
        /**
         * Queried per location, and only its first emitted units value is used.
         */
        public final DisplayUnitsUseCase getWeatherDisplayUnitsUseCase;
        public final EnvironmentUseCase getEnvironmentUseCase;
        public final WidgetPreferences showNotificationUseCase;

        public WidgetUseCases(WidgetConfigLoader getWidgetConfigAndLocationUseCase, WeatherCollectionLoader getWeatherCollectionUseCase, DisplayUnitsUseCase getWeatherDisplayUnitsUseCase, EnvironmentUseCase getEnvironmentUseCase, WidgetPreferences showNotificationUseCase) {
            Intrinsics.checkParameterIsNotNull(getWidgetConfigAndLocationUseCase, "getWidgetConfigAndLocationUseCase");
            Intrinsics.checkParameterIsNotNull(getWeatherCollectionUseCase, "getWeatherCollectionUseCase");
            Intrinsics.checkParameterIsNotNull(getWeatherDisplayUnitsUseCase, "getWeatherDisplayUnitsUseCase");
            Intrinsics.checkParameterIsNotNull(getEnvironmentUseCase, "getEnvironmentUseCase");
            Intrinsics.checkParameterIsNotNull(showNotificationUseCase, "showNotificationUseCase");
            this.getWidgetConfigAndLocationUseCase = getWidgetConfigAndLocationUseCase;
            this.getWeatherCollectionUseCase = getWeatherCollectionUseCase;
            this.getWeatherDisplayUnitsUseCase = getWeatherDisplayUnitsUseCase;
            this.getEnvironmentUseCase = getEnvironmentUseCase;
            this.showNotificationUseCase = showNotificationUseCase;
        }
    }
