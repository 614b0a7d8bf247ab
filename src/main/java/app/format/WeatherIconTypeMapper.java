/*
 * Picks the WeatherIcon for a weather reading or a daily summary by combining a WeatherType with a
 * day or night flag. Readings first go through WeatherTypeMapper to get their type, while
 * summaries already carry one. Both paths end in mapType, whose two parallel switches turn the
 * type's ordinal into the day or night variant of the same icon. The result is the kind of value
 * WeatherIconResolver.getIconResource turns into a drawable.
 */
package app.format;

import app.weather.type.WeatherTypeMapper;

import weather.model.Weather;
import weather.model.WeatherIcon;
import weather.model.WeatherSummary;
import weather.model.WeatherType;

import kotlin.NoWhenBranchMatchedException;

public final class WeatherIconTypeMapper {
    /**
     * Used only for readings; summaries bypass it because they already hold a WeatherType.
     */
    public final WeatherTypeMapper weatherTypeMapper;

    public WeatherIconTypeMapper(WeatherTypeMapper weatherTypeMapper) {
        this.weatherTypeMapper = weatherTypeMapper;
    }

    /**
     * A null reading returns EMPTY at once, without calling the type mapper and whatever isDay is.
     */
    public final WeatherIcon mapIconType(Weather weather, boolean isDay) {
        return weather == null ? WeatherIcon.EMPTY : mapType(weatherTypeMapper.mapWeather(weather), isDay);
    }

    /**
     * Only the NIGHT part selects night icons; every other DayPart value, and a null part, counts
     * as day. A null summary throws NullPointerException. Example: weatherType ordinal 7 with part
     * NIGHT gives NIGHT_RAIN.
     */
    public final WeatherIcon mapSummaryIconType(WeatherSummary summary) {
        return mapType(summary.weatherType, summary.type != WeatherSummary.DayPart.NIGHT);
    }

    /**
     * Mapping goes by WeatherType ordinal, so both switches must follow that enum's declaration
     * order; adding a type without a case here makes this method throw for it.
     */
    public final WeatherIcon mapType(WeatherType type, boolean isDay) {
        WeatherIcon icon;
        // Both branches use the same ordinal layout and differ only in the DAY_ or NIGHT_ prefix,
        // so a change to one branch needs the matching change in the other.
        if (isDay) {
            switch (type.ordinal()) {
                // Ordinal 0 is the one case that ignores the flag and yields EMPTY in both
                // branches.
                case 0:
                    icon = WeatherIcon.EMPTY;
                    break;
                case 1:
                    icon = WeatherIcon.DAY_CLEAR;
                    break;
                case 2:
                    icon = WeatherIcon.DAY_PARTLY_CLOUD;
                    break;
                case 3:
                    icon = WeatherIcon.DAY_CLOUD;
                    break;
                // From ordinal 4 on, each block of four covers one precipitation kind. The even
                // ordinal gets the _SUN variant and the next odd one the plain variant, first with
                // LIGHT_ and then without. Example: 4 to 7 give LIGHT_RAIN_SUN, LIGHT_RAIN,
                // RAIN_SUN and RAIN.
                case 4:
                    icon = WeatherIcon.DAY_LIGHT_RAIN_SUN;
                    break;
                case 5:
                    icon = WeatherIcon.DAY_LIGHT_RAIN;
                    break;
                case 6:
                    icon = WeatherIcon.DAY_RAIN_SUN;
                    break;
                case 7:
                    icon = WeatherIcon.DAY_RAIN;
                    break;
                // Ordinals 8 to 11 repeat the rain block with THUNDER added; 12 to 19 do the same
                // for snow and 20 to 27 for sleet.
                case 8:
                    icon = WeatherIcon.DAY_LIGHT_RAIN_THUNDER_SUN;
                    break;
                case 9:
                    icon = WeatherIcon.DAY_LIGHT_RAIN_THUNDER;
                    break;
                case 10:
                    icon = WeatherIcon.DAY_RAIN_THUNDER_SUN;
                    break;
                case 11:
                    icon = WeatherIcon.DAY_RAIN_THUNDER;
                    break;
                case 12:
                    icon = WeatherIcon.DAY_LIGHT_SNOW_SUN;
                    break;
                case 13:
                    icon = WeatherIcon.DAY_LIGHT_SNOW;
                    break;
                case 14:
                    icon = WeatherIcon.DAY_SNOW_SUN;
                    break;
                case 15:
                    icon = WeatherIcon.DAY_SNOW;
                    break;
                case 16:
                    icon = WeatherIcon.DAY_LIGHT_SNOW_THUNDER_SUN;
                    break;
                case 17:
                    icon = WeatherIcon.DAY_LIGHT_SNOW_THUNDER;
                    break;
                case 18:
                    icon = WeatherIcon.DAY_SNOW_THUNDER_SUN;
                    break;
                case 19:
                    icon = WeatherIcon.DAY_SNOW_THUNDER;
                    break;
                case 20:
                    icon = WeatherIcon.DAY_LIGHT_SLEET_SUN;
                    break;
                case 21:
                    icon = WeatherIcon.DAY_LIGHT_SLEET;
                    break;
                case 22:
                    icon = WeatherIcon.DAY_SLEET_SUN;
                    break;
                case 23:
                    icon = WeatherIcon.DAY_SLEET;
                    break;
                case 24:
                    icon = WeatherIcon.DAY_LIGHT_SLEET_THUNDER_SUN;
                    break;
                case 25:
                    icon = WeatherIcon.DAY_LIGHT_SLEET_THUNDER;
                    break;
                case 26:
                    icon = WeatherIcon.DAY_SLEET_THUNDER_SUN;
                    break;
                case 27:
                    icon = WeatherIcon.DAY_SLEET_THUNDER;
                    break;
                // Any ordinal above 27 throws, so a WeatherType with more than 28 constants needs
                // new cases here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Uses the same ordinals as the day branch, so ordinal 10 gives NIGHT_RAIN_THUNDER_SUN
            // here and DAY_RAIN_THUNDER_SUN above.
            switch (type.ordinal()) {
                case 0:
                    icon = WeatherIcon.EMPTY;
                    break;
                case 1:
                    icon = WeatherIcon.NIGHT_CLEAR;
                    break;
                case 2:
                    icon = WeatherIcon.NIGHT_PARTLY_CLOUD;
                    break;
                case 3:
                    icon = WeatherIcon.NIGHT_CLOUD;
                    break;
                case 4:
                    icon = WeatherIcon.NIGHT_LIGHT_RAIN_SUN;
                    break;
                case 5:
                    icon = WeatherIcon.NIGHT_LIGHT_RAIN;
                    break;
                case 6:
                    icon = WeatherIcon.NIGHT_RAIN_SUN;
                    break;
                case 7:
                    icon = WeatherIcon.NIGHT_RAIN;
                    break;
                case 8:
                    icon = WeatherIcon.NIGHT_LIGHT_RAIN_THUNDER_SUN;
                    break;
                case 9:
                    icon = WeatherIcon.NIGHT_LIGHT_RAIN_THUNDER;
                    break;
                case 10:
                    icon = WeatherIcon.NIGHT_RAIN_THUNDER_SUN;
                    break;
                case 11:
                    icon = WeatherIcon.NIGHT_RAIN_THUNDER;
                    break;
                case 12:
                    icon = WeatherIcon.NIGHT_LIGHT_SNOW_SUN;
                    break;
                case 13:
                    icon = WeatherIcon.NIGHT_LIGHT_SNOW;
                    break;
                case 14:
                    icon = WeatherIcon.NIGHT_SNOW_SUN;
                    break;
                case 15:
                    icon = WeatherIcon.NIGHT_SNOW;
                    break;
                case 16:
                    icon = WeatherIcon.NIGHT_LIGHT_SNOW_THUNDER_SUN;
                    break;
                case 17:
                    icon = WeatherIcon.NIGHT_LIGHT_SNOW_THUNDER;
                    break;
                case 18:
                    icon = WeatherIcon.NIGHT_SNOW_THUNDER_SUN;
                    break;
                case 19:
                    icon = WeatherIcon.NIGHT_SNOW_THUNDER;
                    break;
                case 20:
                    icon = WeatherIcon.NIGHT_LIGHT_SLEET_SUN;
                    break;
                case 21:
                    icon = WeatherIcon.NIGHT_LIGHT_SLEET;
                    break;
                case 22:
                    icon = WeatherIcon.NIGHT_SLEET_SUN;
                    break;
                case 23:
                    icon = WeatherIcon.NIGHT_SLEET;
                    break;
                case 24:
                    icon = WeatherIcon.NIGHT_LIGHT_SLEET_THUNDER_SUN;
                    break;
                case 25:
                    icon = WeatherIcon.NIGHT_LIGHT_SLEET_THUNDER;
                    break;
                case 26:
                    icon = WeatherIcon.NIGHT_SLEET_THUNDER_SUN;
                    break;
                case 27:
                    icon = WeatherIcon.NIGHT_SLEET_THUNDER;
                    break;
                // Same upper limit as the day branch: ordinals above 27 throw.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Never null: every path either assigns an icon or throws.
        return icon;
    }
}
