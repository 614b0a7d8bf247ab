package app.wallpaper.usecase;

import app.data.settings.DeviceInfo;
import app.data.settings.WeatherPreferences;
import app.weather.cache.WeatherTimeCache;

/**
 * Passes providers in the order SaleSceneHolder expects: preferences, time cache, then device
 * info.
 */
public final class SaleSceneHolderFactory implements n.a.a {
  public final n.a.a<DeviceInfo> deviceInfoProvider;
  public final n.a.a<WeatherTimeCache> timeCacheProvider;
  public final n.a.a<WeatherPreferences> weatherPreferencesProvider;

  public SaleSceneHolderFactory(n.a.a<WeatherPreferences> provider, n.a.a<WeatherTimeCache> provider2, n.a.a<DeviceInfo> provider3) {
    this.weatherPreferencesProvider = provider;
    this.timeCacheProvider = provider2;
    this.deviceInfoProvider = provider3;
  }

  /**
   * A new SaleSceneHolder is built on every call.
   */
  @Override // n.a.a
  public Object get() {
    return new SaleSceneHolder((WeatherPreferences) this.weatherPreferencesProvider.get(), (WeatherTimeCache) this.timeCacheProvider.get(), (DeviceInfo) this.deviceInfoProvider.get());
  }
}
