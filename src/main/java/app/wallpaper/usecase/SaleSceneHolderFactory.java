/*
 * Injection provider creating a SaleSceneHolder from preference, time cache and device info
 * providers.
 */
package app.wallpaper.usecase;

import app.data.settings.DeviceInfo;
import app.data.settings.WeatherPreferences;
import app.weather.cache.WeatherTimeCache;

public final class SaleSceneHolderFactory implements javax.inject.Provider {
  public final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
  public final javax.inject.Provider<WeatherTimeCache> timeCacheProvider;
  public final javax.inject.Provider<WeatherPreferences> weatherPreferencesProvider;

  public SaleSceneHolderFactory(javax.inject.Provider<WeatherPreferences> provider, javax.inject.Provider<WeatherTimeCache> provider2, javax.inject.Provider<DeviceInfo> provider3) {
    this.weatherPreferencesProvider = provider;
    this.timeCacheProvider = provider2;
    this.deviceInfoProvider = provider3;
  }

  @Override // javax.inject.Provider
  public Object get() {
    // Each call pulls all three providers in constructor order, preferences then time cache then
    // device info, and returns a new holder; a null from any provider fails in the holder's
    // constructor.
    return new SaleSceneHolder((WeatherPreferences) this.weatherPreferencesProvider.get(), (WeatherTimeCache) this.timeCacheProvider.get(), (DeviceInfo) this.deviceInfoProvider.get());
  }
}
