package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;

/**
 * Builds a new PreferencesHolder around the provided WeatherPreferences on every get().
 */
public final class PreferencesHolderFactory implements n.a.a {
  public final n.a.a<WeatherPreferences> weatherPreferencesProvider;

  public PreferencesHolderFactory(n.a.a<WeatherPreferences> provider) {
    this.weatherPreferencesProvider = provider;
  }

  @Override // n.a.a
  public Object get() {
    return new PreferencesHolder(this.weatherPreferencesProvider.get());
  }
}
