/*
 * Bundles the five formatting helpers of the notification presenter into one immutable holder.
 * Every argument is null-checked before any field is set, so a finished instance never holds a
 * null field. It has no logic of its own: WidgetFormattersFactory builds it and
 * WidgetNotificationPresenter keeps it as its formatter field.
 */
package app.notification.vo;

import app.data.settings.StringResources;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;
import app.format.WindFormatter;
import kotlin.jvm.internal.Intrinsics;

    public final class WidgetFormatters {
        public final TemperatureFormatter temperatureFormatter;
        public final WeatherIconTypeMapper weatherImageTypeFormatter;
        public final MainWidgetSmallIconFormatter mainWidgetSmallIconFormatter;
        /**
         * Same StringResources type that MainWidgetSmallIconFormatter also holds; the factories
         * obtain each one through a separate provider call.
         */
        public final StringResources resourcesDataStore;
        public final WindFormatter windFormatter;

        public WidgetFormatters(TemperatureFormatter temperatureFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, MainWidgetSmallIconFormatter mainWidgetSmallIconFormatter, StringResources resourcesDataStore, WindFormatter windFormatter) {
            Intrinsics.checkParameterIsNotNull(temperatureFormatter, "temperatureFormatter");
            Intrinsics.checkParameterIsNotNull(weatherImageTypeFormatter, "weatherImageTypeFormatter");
            Intrinsics.checkParameterIsNotNull(mainWidgetSmallIconFormatter, "mainWidgetSmallIconFormatter");
            Intrinsics.checkParameterIsNotNull(resourcesDataStore, "resourcesDataStore");
            Intrinsics.checkParameterIsNotNull(windFormatter, "windFormatter");
            this.temperatureFormatter = temperatureFormatter;
            this.weatherImageTypeFormatter = weatherImageTypeFormatter;
            this.mainWidgetSmallIconFormatter = mainWidgetSmallIconFormatter;
            this.resourcesDataStore = resourcesDataStore;
            this.windFormatter = windFormatter;
        }
    }
