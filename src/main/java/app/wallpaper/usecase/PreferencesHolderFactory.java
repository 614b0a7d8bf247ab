/*
 * Injection provider creating a new PreferencesHolder per call from the weather preferences its
 * provider returns.
 */
package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;

public final class PreferencesHolderFactory implements javax.inject.Provider {
  public final javax.inject.Provider<WeatherPreferences> weatherPreferencesProvider;

  public PreferencesHolderFactory(javax.inject.Provider<WeatherPreferences> provider) {
    this.weatherPreferencesProvider = provider;
  }

  @Override // javax.inject.Provider
  public Object get() {
    return new PreferencesHolder(this.weatherPreferencesProvider.get());
  }
}
