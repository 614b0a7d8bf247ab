package app.weather.sources;

import java.util.List;

import app.format.WeatherSourceNamer;
import weather.model.WeatherSource;

import o.p.c.Intrinsics;

public final class WeatherSourceOptions {

    /**
     * Display order of the source list. A source's position here is its selected index in
     * WeatherSourceState; there are three entries.
     */
    public static final List<WeatherSource> ORDERED_SOURCES = o.l.f.t(new WeatherSource[]{
            WeatherSource.MetarAndMetNorway, WeatherSource.DarkSky,
            WeatherSource.OpenWeatherMap});

    public final WeatherSourceNamer weatherSourceFormatter;

    public WeatherSourceOptions(WeatherSourceNamer weatherSourceFormatter) {
        Intrinsics.e(weatherSourceFormatter, "weatherSourceFormatter");
        this.weatherSourceFormatter = weatherSourceFormatter;
    }
}
