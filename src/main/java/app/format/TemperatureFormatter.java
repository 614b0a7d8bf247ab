/*
 * Turns a float temperature into a whole number in the chosen unit and can append a degree sign,
 * picking the formula by the unit's ordinal.
 */
package app.format;

import app.detail.CollectionUtils;
import app.data.settings.StringResources;
import app.weather.model.units.TemperatureUnit;

import kotlin.NoWhenBranchMatchedException;

public final class TemperatureFormatter {
    public final StringResources resourcesDataStore;

    public TemperatureFormatter(StringResources resourcesDataStore) {
        this.resourcesDataStore = resourcesDataStore;
    }

    public final String formatWithDegree(float temperature, TemperatureUnit unit) {
        return convertTemperature(temperature, unit) + "°";
    }

    /**
     * Ordinal 0 keeps the value; ordinal 1 turns 20 into 20 × 1.8 + 32 = 68, so formatWithDegree
     * returns 68°. Any other ordinal throws.
     */
    public final int convertTemperature(float temperature, TemperatureUnit unit) {
        switch (unit.ordinal()) {
            case 0:
                return CollectionUtils.roundToInt(temperature);
            case 1:
                // Celsius to Fahrenheit
                return CollectionUtils.roundToInt(temperature * 1.8F + 32);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
