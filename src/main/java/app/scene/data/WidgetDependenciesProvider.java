/*
 * Injection provider that builds a new WidgetDependencies on each get.
 */
package app.scene.data;

import app.data.settings.WeatherPreferences;
import com.app.main.scene.data.mapper.WidgetLocationHelper;
import com.app.main.scene.data.mapper.WidgetLocationTypeMapper;
import javax.inject.Provider;

public final class WidgetDependenciesProvider implements Provider {
    public final Provider<WeatherPreferences> androidPreferencesDataStoreProvider;
    public final Provider<WidgetLocationHelper> widgetConfigMapperProvider;
    public final Provider<WidgetLocationTypeMapper> widgetLocationTypeMapperProvider;

    public WidgetDependenciesProvider(Provider<WeatherPreferences> provider, Provider<WidgetLocationHelper> provider2, Provider<WidgetLocationTypeMapper> provider3) {
        this.androidPreferencesDataStoreProvider = provider;
        this.widgetConfigMapperProvider = provider2;
        this.widgetLocationTypeMapperProvider = provider3;
    }

    @Override
    public Object get() {
        // Values are pulled from the three providers in constructor order. A null from any of them
        // fails the null checks in the WidgetDependencies constructor rather than here.
        return new WidgetDependencies(this.androidPreferencesDataStoreProvider.get(), this.widgetConfigMapperProvider.get(), this.widgetLocationTypeMapperProvider.get());
    }
}
