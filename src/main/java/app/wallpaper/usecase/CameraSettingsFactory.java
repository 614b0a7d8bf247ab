package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;
import app.settings.prefs.SoundPrefs;

/**
 * Builds a new PreferenceStoresHolder on every get(), passing WeatherPreferences first and
 * SoundPrefs second.
 */
public final class CameraSettingsFactory implements n.a.a {
  public final n.a.a<SoundPrefs> soundPrefsProvider;
  public final n.a.a<WeatherPreferences> weatherPreferencesProvider;

  public CameraSettingsFactory(n.a.a<WeatherPreferences> provider, n.a.a<SoundPrefs> provider2) {
    this.weatherPreferencesProvider = provider;
    this.soundPrefsProvider = provider2;
  }

  /**
   * The cast order must match the PreferenceStoresHolder constructor, or get() fails with a
   * ClassCastException.
   */
  @Override // n.a.a
  public Object get() {
    return new PreferenceStoresHolder((WeatherPreferences) this.weatherPreferencesProvider.get(), (SoundPrefs) this.soundPrefsProvider.get());
  }
}
