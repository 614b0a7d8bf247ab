/*
 * Chooses the text shown for a weather entry: the entry's own description when it has one,
 * otherwise a string resource looked up by the weather type's id.
 */
package app.format;

import android.content.Context;

import app.data.settings.StringResources;

import app.weather.type.WeatherTypeMapper;

import weather.model.Weather;
import weather.model.WeatherType;

import kotlin.text.StringsKt;

public final class WeatherDescriptionMapper {
    public final StringResources resourcesDataStore;
    public final WeatherTypeMapper weatherTypeMapper;

    public WeatherDescriptionMapper(StringResources resourcesDataStore,
                                    WeatherTypeMapper weatherTypeMapper) {
        this.resourcesDataStore = resourcesDataStore;
        this.weatherTypeMapper = weatherTypeMapper;
    }

    /**
     * Null weather gives the EMPTY type's text, and a null or blank description falls back to the
     * type from weatherTypeMapper. Any other description is returned untrimmed.
     */
    public final String describeWeather(Weather weather) {
        String description = weather != null ? weather.description : null;
        if (weather == null) {
            description = getDescriptionForType(WeatherType.EMPTY);
        } else if (description == null || StringsKt.isBlank(description)) {
            description = getDescriptionForType(weatherTypeMapper.mapWeather(weather));
        }
        return description;
    }

    public final String getDescriptionForType(WeatherType weatherType) {
        // An id of 5 gives the name weather_description_5; if no such string exists, getIdentifier
        // returns 0 and getString throws Resources.NotFoundException.
        String idName = "weather_description_" + weatherType.getId();
        // the string resource is looked up by its name
        Context context = resourcesDataStore.context;
        return context.getString(context.getResources().getIdentifier(idName, "string",
                resourcesDataStore.context.getPackageName()));
    }
}
