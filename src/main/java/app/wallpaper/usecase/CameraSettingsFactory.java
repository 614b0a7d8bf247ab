/*
 * Injection provider that builds a PreferenceStoresHolder from providers of weather preferences
 * and sound preferences.
 */
package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;
import app.settings.prefs.SoundPrefs;

public final class CameraSettingsFactory implements javax.inject.Provider {
  public final javax.inject.Provider<SoundPrefs> soundPrefsProvider;
  public final javax.inject.Provider<WeatherPreferences> weatherPreferencesProvider;

  public CameraSettingsFactory(javax.inject.Provider<WeatherPreferences> provider, javax.inject.Provider<SoundPrefs> provider2) {
    this.weatherPreferencesProvider = provider;
    this.soundPrefsProvider = provider2;
  }

  @Override // javax.inject.Provider
  public Object get() {
    // A new holder is created per call, pulling weather preferences before sound preferences to
    // match the holder constructor's argument order.
    return new PreferenceStoresHolder((WeatherPreferences) this.weatherPreferencesProvider.get(), (SoundPrefs) this.soundPrefsProvider.get());
  }
}
