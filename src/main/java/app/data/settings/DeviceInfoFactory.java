/*
 * Provider that builds a new DeviceInfo on each get() from a freshly requested Context and
 * WeatherTimeCache.
 */
package app.data.settings;

import android.content.Context;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class DeviceInfoFactory implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<WeatherTimeCache> timeDataStoreProvider;

   public DeviceInfoFactory(Provider<Context> contextProvider, Provider<WeatherTimeCache> timeDataStoreProvider) {
      this.contextProvider = contextProvider;
      this.timeDataStoreProvider = timeDataStoreProvider;
   }

   /**
    * Provider order matches the DeviceInfo constructor arguments: context first, then the time
    * cache.
    */
   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      WeatherTimeCache timeDataStore = this.timeDataStoreProvider.get();
      return new DeviceInfo(context, timeDataStore);
   }
}
