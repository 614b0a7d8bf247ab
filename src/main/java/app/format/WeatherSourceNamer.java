/*
 * Gives the display name of a weather data source by loading a fixed string resource chosen by the
 * source's ordinal.
 */
package app.format;

import com.velvazo.livewallpapers.road.R;

import app.data.settings.StringResources;

import weather.model.WeatherSource;

import kotlin.NoWhenBranchMatchedException;

public final class WeatherSourceNamer {
    public final StringResources resourcesDataStore;

    public WeatherSourceNamer(StringResources resourcesDataStore) {
        this.resourcesDataStore = resourcesDataStore;
    }

    public final String getSourceName(WeatherSource source) {
        // Ordinals 0 to 4 each map to their own string resource, so WeatherSource's order must
        // match these cases. Ordinal 5 or above throws, and a null source throws
        // NullPointerException.
        switch (source.ordinal()) {
            case 0:
                return resourcesDataStore.loadString(R.string.metar);
            case 1:
                return resourcesDataStore.loadString(R.string.met_norway);
            case 2:
                return resourcesDataStore.loadString(R.string.metar_and_met_norway);
            case 3:
                return resourcesDataStore.loadString(R.string.dark_sky);
            case 4:
                return resourcesDataStore.loadString(R.string.open_weather_map);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
