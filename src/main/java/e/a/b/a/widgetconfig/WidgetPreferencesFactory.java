/*
 * Provider that wraps whatever WeatherPreferences its inner provider returns in a new
 * WidgetPreferences on every get call; a null from the inner provider makes the constructor throw.
 */
package e.a.b.a.widgetconfig;

import app.data.settings.WeatherPreferences;

import javax.inject.Provider;

public final class WidgetPreferencesFactory implements Provider {

    public final Provider<WeatherPreferences> androidPreferencesDataStoreProvider;

    public WidgetPreferencesFactory(Provider<WeatherPreferences> provider) {
        this.androidPreferencesDataStoreProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        WeatherPreferences preferencesStore = this.androidPreferencesDataStoreProvider.get();
        return new WidgetPreferences(preferencesStore);
    }
}
