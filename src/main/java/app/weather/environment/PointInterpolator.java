/*
 * Derives the weather at a requested time from a list of forecast points. A time at or before the
 * first point returns the first point, and a time at or after the last returns the last, both
 * keeping their own time stamps. Anything in between is blended from the two neighbouring points
 * using one progress value from CollectionUtils. WeatherPointsCallable creates one instance per
 * requested time and applies it inside a mapped Optional.
 */
package app.weather.environment;

import app.detail.CollectionUtils;
import app.geometry.Angle;
import app.geometry.Percent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import weather.model.Precipitation;
import weather.model.Weather;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import weather.model.Wind;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PointInterpolator extends Lambda<WeatherTimePoint> implements Function1<List<? extends WeatherTimePoint>, WeatherTimePoint> {
    public final WeatherPointUseCase weatherPointUseCase;
    /**
     * Target time; on the blended path it also becomes the time of the returned point.
     */
    public final long time;

    public PointInterpolator(WeatherPointUseCase weatherPointUseCase, long time) {
        super(1);
        this.weatherPointUseCase = weatherPointUseCase;
        this.time = time;
    }

    @Override
    public final WeatherTimePoint invoke(List<? extends WeatherTimePoint> list) {
        WeatherTimePoint weatherTimePoint;
        List<? extends WeatherTimePoint> points = list;
        WeatherPointUseCase weatherPointUseCase = this.weatherPointUseCase;
        Intrinsics.checkNotNullExpressionValue(points, "it");
        long time = this.time;
        Objects.requireNonNull(weatherPointUseCase);
        // The list must be non-empty, because Kotlin's first throws NoSuchElementException on an
        // empty list. Only the first and last points are checked for range, so the code relies on
        // ascending times.
        if (time <= CollectionsKt.first(points).time) {
            weatherTimePoint = CollectionsKt.first(points);
        } else {
            if (time >= CollectionsKt.last(points).time) {
                weatherTimePoint = CollectionsKt.last(points);
            } else {
                // Index of the first point after the requested time; the point before it is the lower bound.
                Iterator it = points.iterator();
                // Here the requested time lies strictly between the first and last times, so the
                // loop stops at an index of at least 1, the -1 branch is not reached, and i - 1 is
                // valid. Example: with times 100, 200 and 300, a request of 250 stops at i = 2 and
                // pairs 200 with 300. A request of exactly 200 also gives i = 2.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((WeatherTimePoint) it.next()).time > time) {
                        break;
                    }
                    i++;
                }
                WeatherTimePoint firstPoint = (WeatherTimePoint) points.get(i - 1);
                WeatherTimePoint secondPoint = (WeatherTimePoint) points.get(i);
                Intrinsics.checkNotNullParameter(firstPoint, "firstPoint");
                Intrinsics.checkNotNullParameter(secondPoint, "secondPoint");
                // The same progress value drives every field below, so all quantities are blended
                // at the same position between the two points.
                Percent progressBetween = CollectionUtils.progressBetween(time, firstPoint.time, secondPoint.time);
                Weather firstWeather = firstPoint.weather;
                Weather secondWeather = secondPoint.weather;
                Intrinsics.checkNotNullParameter(firstWeather, "first");
                Intrinsics.checkNotNullParameter(secondWeather, "second");
                Intrinsics.checkNotNullParameter(progressBetween, "progress");
                // Continuous values (temperature, pressure, wind speed) use interpolateFloat.
                // Percentages go through interpolatePercent or interpolatePercentValue. The
                // feels-like temperature may be null on either side and uses the nullable variant.
                float temperature = CollectionUtils.interpolateFloat(progressBetween, firstWeather.temperature, secondWeather.temperature);
                Percent cloudiness = CollectionUtils.interpolatePercent(progressBetween, firstWeather.cloudiness, secondWeather.cloudiness);
                Precipitation firstPrecipitation = firstWeather.precipitation;
                Precipitation secondPrecipitation = secondWeather.precipitation;
                Intrinsics.checkNotNullParameter(firstPrecipitation, "first");
                Intrinsics.checkNotNullParameter(secondPrecipitation, "second");
                Intrinsics.checkNotNullParameter(progressBetween, "progress");
                // Precipitation is rebuilt from three parts: power is blended as a float and
                // probability as a percent value. Type goes through interpolateDiscrete, as
                // thunder, description and source do, since those values are not numeric.
                Precipitation precipitation = new Precipitation(CollectionUtils.interpolateFloat(progressBetween, firstPrecipitation.power, secondPrecipitation.power), CollectionUtils.interpolatePercentValue(progressBetween, firstPrecipitation.probability, secondPrecipitation.probability), CollectionUtils.interpolateDiscrete(progressBetween, firstPrecipitation.type, secondPrecipitation.type));
                boolean thunder = CollectionUtils.interpolateDiscrete(progressBetween, firstWeather.thunder, secondWeather.thunder).booleanValue();
                Wind firstWind = firstWeather.wind;
                Wind secondWind = secondWeather.wind;
                Intrinsics.checkNotNullParameter(firstWind, "first");
                Intrinsics.checkNotNullParameter(secondWind, "second");
                Intrinsics.checkNotNullParameter(progressBetween, "progress");
                float speedMs = CollectionUtils.interpolateFloat(progressBetween, firstWind.speedMs, secondWind.speedMs);
                Angle firstDirection = firstWind.direction;
                Angle secondDirection = secondWind.direction;
                Intrinsics.checkNotNullParameter(firstDirection, "first");
                Intrinsics.checkNotNullParameter(secondDirection, "second");
                Intrinsics.checkNotNullParameter(progressBetween, "progress");
                // Wind direction is interpolated on a full 360-degree circle.
                Wind wind = new Wind(speedMs, CollectionUtils.toAngle(CollectionUtils.interpolateAngle(progressBetween, firstDirection.value, secondDirection.value, 360.0f)));
                float pressure = CollectionUtils.interpolateFloat(progressBetween, firstWeather.pressure, secondWeather.pressure);
                Percent fog = CollectionUtils.interpolatePercent(progressBetween, firstWeather.fog, secondWeather.fog);
                Float temperatureFeelsLike = CollectionUtils.interpolateNullableFloat(progressBetween, firstWeather.temperatureFeelsLike, secondWeather.temperatureFeelsLike);
                Percent humidity = CollectionUtils.interpolatePercentValue(progressBetween, firstWeather.humidity, secondWeather.humidity);
                String description = CollectionUtils.interpolateDiscrete(progressBetween, firstWeather.description, secondWeather.description);
                WeatherSource weatherSource = CollectionUtils.interpolateDiscrete(progressBetween, firstWeather.source, secondWeather.source);
                // The arguments follow the Weather constructor order, so swapping two float fields
                // such as temperature and pressure would compile but mix the values.
                weatherTimePoint = new WeatherTimePoint(time, new Weather(temperature, cloudiness, precipitation, thunder, wind, pressure, fog, temperatureFeelsLike, humidity, description, weatherSource));
            }
        }
        return weatherTimePoint;
    }
}
