/*
 * Holds the display order of weather sources and the namer used to label them. ORDERED_SOURCES
 * lists three sources; WeatherSourcePresenter builds one list item per entry and uses an entry's
 * index as the selected position.
 */
package app.weather.sources;

import java.util.List;

import app.format.WeatherSourceNamer;
import weather.model.WeatherSource;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSourceOptions {

    public static final List<WeatherSource> ORDERED_SOURCES = kotlin.collections.CollectionsKt.listOf(new WeatherSource[]{
            WeatherSource.MetarAndMetNorway, WeatherSource.DarkSky,
            WeatherSource.OpenWeatherMap});

    public final WeatherSourceNamer weatherSourceFormatter;

    public WeatherSourceOptions(WeatherSourceNamer weatherSourceFormatter) {
        Intrinsics.checkNotNullParameter(weatherSourceFormatter, "weatherSourceFormatter");
        this.weatherSourceFormatter = weatherSourceFormatter;
    }
}
