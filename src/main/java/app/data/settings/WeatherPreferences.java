/*
 * Wraps one SharedPreferences file in typed, observable stores, all created from a single
 * PrefStoreProvider. Three location DTOs are stored as JSON through Gson adapters; the other
 * settings are strings, booleans, ints and longs. Widget stores are built directly from the
 * provider's preferences and keyChanges stream, so they share that change feed with the other
 * stores.
 */
package app.data.settings;

import android.content.SharedPreferences;

import app.prefs.AdapterPrefStore;
import app.prefs.BooleanPrefStore;
import app.prefs.GsonPrefAdapter;
import app.prefs.IntKeyedPrefStore;
import app.prefs.IntPrefStore;
import app.prefs.LongPrefStore;
import app.prefs.PrefStoreProvider;
import app.prefs.PrefixedAdapterStore;
import app.weather.dto.LocationInfoDto;
import app.weather.dto.LocationTimeZonesDto;
import app.weather.dto.LocationsAirportsDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;

import java.lang.reflect.Type;

public final class WeatherPreferences {
   /**
    * Source of every other store below; its preferences, stringAdapter and keyChanges are reused
    * for the widget stores.
    */
   public final PrefStoreProvider store;
   public final AdapterPrefStore<LocationInfoDto> locationInfo;
   public final AdapterPrefStore<LocationTimeZonesDto> locationTimeZones;
   public final AdapterPrefStore<LocationsAirportsDto> locationsAirports;
   public final AdapterPrefStore<String> weatherSource;
   public final AdapterPrefStore<String> activeSceneId;
   public final AdapterPrefStore<String> weatherUnitsTemperature;
   public final AdapterPrefStore<String> weatherUnitsSpeed;
   public final AdapterPrefStore<String> weatherUnitsPressure;
   public final BooleanPrefStore useDefaultTimezone;
   public final PrefixedAdapterStore<String> widgetLocation;
   public final IntKeyedPrefStore widgetBackgroundColor;
   public final IntKeyedPrefStore widgetFontColor;
   public final PrefixedAdapterStore<String> widgetForecastType;
   public final AdapterPrefStore<String> darkSkyApiKey;
   public final AdapterPrefStore<String> openWeatherMapApiKey;
   public final AdapterPrefStore<String> openSettingsMode;
   public final BooleanPrefStore showMainNotification;
   public final BooleanPrefStore additionalVolumeChanged;
   public final IntPrefStore launchCount;
   public final BooleanPrefStore dontShowRateMessage;
   public final IntPrefStore tutorialShowedFreeLastLaunch;
   public final LongPrefStore trueTimeClockOffset;
   public final BooleanPrefStore licensedVersion;

   /**
    * Emits the stored launch count as an Integer, with LaunchCountMapper turning an unset value
    * into 0 rather than an empty optional.
    */
   public final Observable<Integer> observeLaunchCount() {
      Observable launchCounts = this.launchCount.asObservable().map(LaunchCountMapper.INSTANCE);
      return launchCounts;
   }

   public WeatherPreferences(SharedPreferences sharedPreferences, Gson gson) {
      // Must come first: every following field is obtained from, or built with, this provider.
      this.store = new PrefStoreProvider(sharedPreferences);
      // Boolean store that WeatherSettingsRepository.observeCacheEnabled reads, with false as its
      // default.
      this.useDefaultTimezone = this.store.getBooleanStore("use_default_timezone_key");
      // TypeToken.get(Class).getType() gives the Type the Gson adapter needs to turn stored JSON
      // back into LocationInfoDto; the same pattern repeats for the two other DTOs.
      TypeToken typeToken = TypeToken.get(LocationInfoDto.class);
      Type type = typeToken.getType();
      this.locationInfo = this.store.getStore("location_info", new GsonPrefAdapter<>(gson, type));
      typeToken = TypeToken.get(LocationTimeZonesDto.class);
      type = typeToken.getType();
      this.locationTimeZones = this.store.getStore("location_time_zones", new GsonPrefAdapter<>(gson, type));
      typeToken = TypeToken.get(LocationsAirportsDto.class);
      type = typeToken.getType();
      this.locationsAirports = this.store.getStore("locations_airports", new GsonPrefAdapter<>(gson, type));
      this.weatherSource = this.store.getStringStore("weather_source");
      this.activeSceneId = this.store.getStringStore("active_scene_id_key");
      this.weatherUnitsTemperature = this.store.getStringStore("weather_units_temperature");
      this.weatherUnitsSpeed = this.store.getStringStore("weather_units_speed");
      this.weatherUnitsPressure = this.store.getStringStore("weather_units_pressure");
      this.darkSkyApiKey = this.store.getStringStore("dark_sky_api_key_key");
      this.openWeatherMapApiKey = this.store.getStringStore("open_weather_map_api_key_key");
      this.openSettingsMode = this.store.getStringStore("open_settings_mode_key");
      // Built directly instead of through a getter; each is given the provider's preferences and
      // keyChanges, and the two string stores also its stringAdapter.
      this.widgetLocation = new PrefixedAdapterStore<>(this.store.preferences, "widget_location_", this.store.stringAdapter, this.store.keyChanges);
      this.widgetBackgroundColor = new IntKeyedPrefStore(this.store.preferences, "widget_background_color_key", this.store.keyChanges);
      this.widgetFontColor = new IntKeyedPrefStore(this.store.preferences, "widget_font_color_key", this.store.keyChanges);
      this.widgetForecastType = new PrefixedAdapterStore<>(this.store.preferences, "widget_forecast_type_key", this.store.stringAdapter, this.store.keyChanges);
      this.showMainNotification = this.store.getBooleanStore("show_main_notification_key");
      this.additionalVolumeChanged = this.store.getBooleanStore("additional_volume_changed");
      // launchCount is the store that LaunchCountIncrementer writes and observeLaunchCount reads.
      this.launchCount = this.store.getIntStore("launch_count_key");
      this.dontShowRateMessage = this.store.getBooleanStore("dont_show_rate_message_key");
      this.store.getIntStore("ad_last_show_launch_count_key");
      this.store.getLongStore("ad_last_show_time_key");
      this.tutorialShowedFreeLastLaunch = this.store.getIntStore("tutorial_showed_free_last_launch_key");
      // Long store holding a clock offset, read back as an OptionalLong by
      // WeatherSettingsRepository.observeGeneralSettings.
      this.trueTimeClockOffset = this.store.getLongStore("true_time_clock_offset");
      this.licensedVersion = this.store.getBooleanStore("licensed_version");
   }
}
