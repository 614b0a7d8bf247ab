/*
 * Supplies AndroidFilterTimeDataSource instances for dependency injection by pulling a Context, an
 * AnalyticsTracker and WeatherPreferences from three providers. Each get() call asks every
 * provider again and builds a new data source, so nothing is cached here.
 */
package app.data.settings;

import android.content.Context;

import app.reporting.AnalyticsTracker;
import com.velvazo.livewallpapers.clean.data.source.AndroidFilterTimeDataSource;
import javax.inject.Provider;

public final class AndroidFilterTimeDataSourceFactory implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<AnalyticsTracker> helperProvider;
   public final Provider<WeatherPreferences> weatherPrefsProvider;

   public AndroidFilterTimeDataSourceFactory(Provider<Context> contextProvider, Provider<AnalyticsTracker> helperProvider, Provider<WeatherPreferences> weatherPrefsProvider) {
      this.contextProvider = contextProvider;
      this.helperProvider = helperProvider;
      this.weatherPrefsProvider = weatherPrefsProvider;
   }

   /**
    * Resolves the three dependencies in constructor order; whether they are shared instances
    * depends on the providers passed in.
    */
   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      AnalyticsTracker helper = this.helperProvider.get();
      WeatherPreferences prefs = this.weatherPrefsProvider.get();
      return new AndroidFilterTimeDataSource(context, helper, prefs);
   }
}
