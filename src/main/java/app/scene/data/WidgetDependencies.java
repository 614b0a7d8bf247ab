/*
 * Bundles the preferences store and two location mappers read by LocationTypeSaver and
 * WidgetConfigCombiner.
 */
package app.scene.data;

import app.data.settings.WeatherPreferences;
import com.app.main.scene.data.mapper.WidgetLocationHelper;
import com.app.main.scene.data.mapper.WidgetLocationTypeMapper;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDependencies {
    public final WeatherPreferences androidPreferencesDataStore;
    public final WidgetLocationHelper widgetConfigMapper;
    public final WidgetLocationTypeMapper widgetLocationTypeMapper;

    /**
     * All three must be non-null. LocationTypeSaver writes through androidPreferencesDataStore,
     * and both users only check that a widgetLocationTypeMapper is present before encoding or
     * decoding inline.
     */
    public WidgetDependencies(WeatherPreferences androidPreferencesDataStore, WidgetLocationHelper widgetConfigMapper, WidgetLocationTypeMapper widgetLocationTypeMapper) {
        Intrinsics.checkNotNullParameter(androidPreferencesDataStore, "androidPreferencesDataStore");
        Intrinsics.checkNotNullParameter(widgetConfigMapper, "widgetConfigMapper");
        Intrinsics.checkNotNullParameter(widgetLocationTypeMapper, "widgetLocationTypeMapper");
        this.androidPreferencesDataStore = androidPreferencesDataStore;
        this.widgetConfigMapper = widgetConfigMapper;
        this.widgetLocationTypeMapper = widgetLocationTypeMapper;
    }
}
