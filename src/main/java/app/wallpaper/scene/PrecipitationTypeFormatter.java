/*
 * Translates the weather model's precipitation type into the scene's WeatherState type (NONE,
 * SNOW, RAIN or SLEET) by ordinal position. The two enums are therefore linked only by the order
 * of their constants.
 */
package app.wallpaper.scene;

import e.a.b.a.environment.WeatherState;
import kotlin.NoWhenBranchMatchedException;
import weather.model.Precipitation;

public final class PrecipitationTypeFormatter {
    /**
     * Maps by ordinal, so reordering the constants of Precipitation.PrecipitationType changes the result
     * without error. A fifth constant throws NoWhenBranchMatchedException.
     */
    public final WeatherState.PrecipitationType toPrecipitation(Precipitation.PrecipitationType precipitation) {
        WeatherState.PrecipitationType precipitationType;
        // A null argument throws NullPointerException here, before any branch is chosen.
        int ordinal = precipitation.ordinal();
        if (ordinal == 0) {
            precipitationType = WeatherState.PrecipitationType.NONE;
        } else if (ordinal == 1) {
            precipitationType = WeatherState.PrecipitationType.SNOW;
        } else if (ordinal == 2) {
            precipitationType = WeatherState.PrecipitationType.RAIN;
        } else if (ordinal == 3) {
            precipitationType = WeatherState.PrecipitationType.SLEET;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return precipitationType;
    }
}
