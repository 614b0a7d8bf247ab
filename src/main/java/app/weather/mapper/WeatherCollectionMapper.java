/*
 * Flattens domain WeatherCollections into a WeatherCacheDto of plain boxed fields. Each collection
 * becomes a WeatherCollectionDto holding the location id, source name, download and expiry times,
 * and one WeatherTimePointDto per point in iteration order. Enums become name strings, Percent and
 * Angle wrappers are unwrapped to floats, and the optional probability and humidity stay null when
 * absent.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import app.geometry.Percent;
import app.weather.dto.WeatherCacheDto;
import app.weather.dto.WeatherCollectionDto;
import app.weather.dto.WeatherDto;
import app.weather.dto.WeatherTimePointDto;
import weather.model.Weather;
import weather.model.WeatherCollection;
import weather.model.WeatherTimePoint;

import java.util.ArrayList;
import java.util.List;

public final class WeatherCollectionMapper {

    public final WeatherCacheDto toDtoList(List<WeatherCollection> weatherCollections) {
        // collectionSizeOrDefault, with 10 as the default, only sets the initial capacity; the
        // list contents do not depend on it.
        List<WeatherCollectionDto> collectionDtos = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(weatherCollections, 10));

        for (WeatherCollection weatherCollection : weatherCollections) {
            String locationId = weatherCollection.locationId;
            // The collection source is stored as the enum constant's name(); for example,
            // WeatherSource.DarkSky becomes "DarkSky".
            String source = weatherCollection.source.name();
            Long downloadTime = weatherCollection.downloadTime;
            Long expiredTime = weatherCollection.expiredTime;
            Iterable weatherPoints = weatherCollection.weatherPoints;

            List<WeatherTimePointDto> dtos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(
                    weatherPoints, 10
            ));

            // weatherPoints is a raw Iterable, and each item is cast, so an element that is not a
            // WeatherTimePoint throws ClassCastException.
            for (Object item : weatherPoints) {
                WeatherTimePoint weatherPoint = (WeatherTimePoint) item;
                Long time = weatherPoint.time;
                Weather weather = weatherPoint.weather;
                Float temperature = weather.temperature;
                Percent cloudinessPercent = weather.cloudiness;
                // Cloudiness, precipitation, wind, wind direction, fog and source are dereferenced
                // without checks, so a null one throws NullPointerException here.
                Float cloudiness = cloudinessPercent.value;
                Float precipitationPower = weather.precipitation.power;

                Percent probability = weather.precipitation.probability;
                // Probability and humidity are the only wrappers tested for null, and a missing
                // one maps to a null float.
                Float precipitationProbability = probability != null
                        ? probability.value : null;

                // The type is stored by enum name; for example, PrecipitationType.RAIN becomes
                // "RAIN".
                String precipitationType = weather.precipitation
                        .type
                        .name();

                Boolean thunder = weather.thunder;
                Float windSpeed = weather.wind.speedMs;
                Float windDirection = weather.wind
                        .direction
                        .value;

                Float pressure = weather.pressure;

                Float fog = weather.fog
                        .value;

                Float temperatureFeelsLike = weather.temperatureFeelsLike;
                Float humidity = weather.humidity != null
                        ? weather.humidity.value : null;
                String description = weather.description;

                // Each point's source is written with toString(), while the collection source
                // above uses name().
                String source2 = weather.source
                        .toString();

                dtos.add(new WeatherTimePointDto(
                        time,
                        new WeatherDto(
                                temperature,
                                cloudiness,
                                precipitationPower,
                                precipitationProbability,
                                precipitationType,
                                thunder,
                                windSpeed,
                                windDirection,
                                pressure,
                                fog,
                                temperatureFeelsLike,
                                humidity,
                                description,
                                source2)
                ));
            }

            collectionDtos.add(new WeatherCollectionDto(locationId, source, downloadTime, expiredTime, dtos));
        }

        return new WeatherCacheDto(collectionDtos);
    }


}
