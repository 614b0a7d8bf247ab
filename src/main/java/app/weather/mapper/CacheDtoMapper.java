/*
 * Converts a cached weather DTO into domain WeatherCollection objects, rebuilding each
 * collection's time points with their precipitation, wind and other weather readings. Each
 * collection is mapped inside its own try block, so a missing required field or an unrecognised
 * enum name drops only that collection while the others still come through. Collections keep the
 * DTO's order, and points keep their DTO order within each collection.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import app.geometry.Angle;
import app.geometry.Percent;
import app.weather.dto.WeatherCacheDto;
import app.weather.dto.WeatherCollectionDto;
import app.weather.dto.WeatherDto;
import app.weather.dto.WeatherTimePointDto;
import com.annimon.stream.Exceptional;
import com.annimon.stream.Optional;
import kotlin.collections.CollectionsKt;
import weather.model.Precipitation;
import weather.model.Weather;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import weather.model.Wind;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CacheDtoMapper {

    /**
     * Returns an empty list when the cache holds no collections list at all. Otherwise it returns
     * a new mutable list with one entry per collection that mapped without error, so three input
     * collections where one lacks its location id yield two.
     */
    public final List<WeatherCollection> toWeatherCollections(WeatherCacheDto cacheDto) {
        Iterable<WeatherCollectionDto> collections = cacheDto.getCollections();
        List<WeatherCollection> result;
        if (collections != null) {
            ArrayList<WeatherCollection> weatherCollections = new ArrayList<>();
            result = weatherCollections;
            for (WeatherCollectionDto collectionDto : collections) {
                Exceptional<WeatherCollection> exceptional;
                try {
                    // Each requireNonNull here turns a missing required field into a
                    // NullPointerException. The catch below records it, so the whole collection is
                    // left out rather than kept with gaps.
                    Iterable<WeatherTimePointDto> pointDtos = Objects.requireNonNull(collectionDto.getWeatherPoints());
                    // Pre-sizes the point list, passing 10 to the helper as its default; this
                    // affects only allocation, not the result.
                    int capacity = CollectionUtils.collectionSizeOrDefault(pointDtos, 10);
                    ArrayList<WeatherTimePoint> weatherPoints = new ArrayList<>(capacity);
                    for (WeatherTimePointDto point : pointDtos) {
                        long time = Objects.requireNonNull(point.getTime());
                        WeatherDto weather = Objects.requireNonNull(point.getWeather());

                        float precipitationPower = Objects.requireNonNull(weather.getPrecipitationPower());
                        Float probability = weather.getPrecipitationProbability();
                        // Precipitation probability is optional: a null value stays null instead
                        // of failing the collection, unlike precipitation power and type.
                        Percent precipitationProbability = probability != null
                                ? CollectionUtils.percent(probability.floatValue()) : null;
                        String typeName = Objects.requireNonNull(weather.getPrecipitationType());
                        // valueOf needs the exact constant name. Any other string throws
                        // IllegalArgumentException and drops the whole collection, as does an
                        // unrecognised source name below.
                        Precipitation.PrecipitationType precipitationType = Precipitation.PrecipitationType.valueOf(typeName);
                        Precipitation precipitation = new Precipitation(precipitationPower, precipitationProbability,
                                precipitationType);

                        float windSpeed = Objects.requireNonNull(weather.getWindSpeed());
                        Float windDirection = Objects.requireNonNull(weather.getWindDirection());
                        Angle direction = CollectionUtils.degrees(windDirection);
                        Wind wind = new Wind(windSpeed, direction);

                        float temperature = Objects.requireNonNull(weather.getTemperature());
                        Float cloudinessValue = Objects.requireNonNull(weather.getCloudiness());
                        Percent cloudiness = CollectionUtils.percent(cloudinessValue);
                        boolean thunder = Objects.requireNonNull(weather.getThunder());
                        float pressure = Objects.requireNonNull(weather.getPressure());
                        Float fogValue = Objects.requireNonNull(weather.getFog());
                        Percent fog = CollectionUtils.percent(fogValue);
                        // Feels-like temperature, humidity and description are the optional point
                        // fields and pass through as null when absent; every other weather field
                        // read here is required.
                        Float temperatureFeelsLike = weather.getTemperatureFeelsLike();
                        Float humidityValue = weather.getHumidity();
                        Percent humidity = humidityValue != null ? CollectionUtils.percent(humidityValue.floatValue()) : null;
                        String description = weather.getDescription();
                        String sourceName = Objects.requireNonNull(weather.getSource());
                        WeatherSource source = WeatherSource.valueOf(sourceName);

                        Weather pointWeather = new Weather(temperature, cloudiness, precipitation, thunder, wind, pressure,
                                fog, temperatureFeelsLike, humidity, description, source);
                        weatherPoints.add(new WeatherTimePoint(time, pointWeather));
                    }
                    String locationId = Objects.requireNonNull(collectionDto.getLocationId());
                    String sourceName = Objects.requireNonNull(collectionDto.getSource());
                    WeatherSource source = WeatherSource.valueOf(sourceName);
                    long downloadTime = Objects.requireNonNull(collectionDto.getDownloadTime());
                    long expiredTime = Objects.requireNonNull(collectionDto.getExpiredTime());
                    WeatherCollection collection = new WeatherCollection(weatherPoints, locationId, source,
                            downloadTime, expiredTime);
                    // The finished collection is wrapped as a success. The catch wraps any
                    // Throwable instead, errors included, so no failure escapes the loop.
                    exceptional = Exceptional.of(() -> collection);
                } catch (Throwable e) {
                    exceptional = Exceptional.of(e);
                }
                // Collections that fail to map are skipped
                WeatherCollection collection = (WeatherCollection) Optional.ofNullable(exceptional.get()).orElse(null);
                if (collection != null) {
                    weatherCollections.add(collection);
                }
            }
        } else {
            // A null collections list yields Kotlin's immutable empty list rather than a new
            // ArrayList, so callers must not add to the result in that case.
            result = (List) CollectionsKt.emptyList();
        }
        return result;
    }
}
