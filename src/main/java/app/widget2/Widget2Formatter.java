/*
 * Bundles the five helpers Widget2Presenter uses to format the forecast widget: temperatures, the
 * current and per-summary icons, weekday labels for whole-day summaries, weather descriptions, and
 * a resources holder whose string loading supplies day-part labels. It only stores them. All
 * formatting steps run in the presenter, which reads these public fields directly.
 */
package app.widget2;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;
import app.format.ResourcesHolder;

import kotlin.jvm.internal.Intrinsics;

public final class Widget2Formatter {
    public final WeatherDescriptionMapper descriptionFormatter;
    public final DateTimeFormatter timeFormatter;
    public final TemperatureFormatter temperatureFormatter;
    /**
     * The presenter reads this holder's resourcesDataStore to load the day-part labels for
     * summaries that do not cover the whole day.
     */
    public final ResourcesHolder weatherSummaryTimeFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;

    public Widget2Formatter(TemperatureFormatter temperatureFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, DateTimeFormatter timeFormatter, WeatherDescriptionMapper descriptionFormatter, ResourcesHolder weatherSummaryTimeFormatter) {
        Intrinsics.checkNotNullParameter(temperatureFormatter, "temperatureFormatter");
        Intrinsics.checkNotNullParameter(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(descriptionFormatter, "descriptionFormatter");
        Intrinsics.checkNotNullParameter(weatherSummaryTimeFormatter, "weatherSummaryTimeFormatter");
        this.temperatureFormatter = temperatureFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
        this.timeFormatter = timeFormatter;
        this.descriptionFormatter = descriptionFormatter;
        this.weatherSummaryTimeFormatter = weatherSummaryTimeFormatter;
    }
}
