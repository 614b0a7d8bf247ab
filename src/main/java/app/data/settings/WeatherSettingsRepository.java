/*
 * Implements PreferencesStore on top of WeatherPreferences, turning raw preference streams into
 * typed values and writes into deferred Completables. Reads go through asObservable, then through
 * a parser or a fallback default, and enum units are parsed case-insensitively by name. Each save
 * method wraps an action built from prefs and the value in CompletableFromAction, so nothing is
 * written until the Completable is subscribed. One stream instead polls the system 24-hour clock
 * setting.
 */
package app.data.settings;

import android.content.Context;
import android.text.format.DateFormat;

import app.flow.OptionalDefaultOperator;
import app.rx.extensions.ExtensionsKt;
import com.annimon.stream.OptionalLong;
import com.annimon.stream.Optional;
import app.weather.cache.store.PreferencesStore;
import app.weather.dto.LocationInfoDto;
import app.weather.dto.LocationTimeZonesDto;
import app.weather.dto.LocationsAirportsDto;
import weather.model.WeatherSource;
import app.weather.model.units.PressureUnit;
import app.weather.model.units.SpeedUnit;
import app.weather.model.units.TemperatureUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class WeatherSettingsRepository implements PreferencesStore {
   public final Context context;
   public final WeatherPreferences prefs;
   /**
    * Fallback used when no weather source is stored or when the stored text names no
    * WeatherSource.
    */
   public static final WeatherSource defaultWeatherSource = WeatherSource.MetarAndMetNorway;
   public static final LocationInfoDto defaultLocationInfo;
   public static final LocationTimeZonesDto defaultLocationTimeZones;
   public static final LocationsAirportsDto defaultLocationsAirports;

   static {
      Map empty = MapsKt.emptyMap();
      defaultLocationInfo = new LocationInfoDto(null, null, null, empty);
      defaultLocationTimeZones = new LocationTimeZonesDto(empty);
      defaultLocationsAirports = new LocationsAirportsDto(empty);
   }

   /**
    * Emits the stored locationTimeZones, with defaultLocationTimeZones passed to orElse as the
    * fallback.
    */
   @Override
   public Observable<LocationTimeZonesDto> observeSettings() {
      return ExtensionsKt.orElse(this.prefs.locationTimeZones.asObservable(), defaultLocationTimeZones);
   }

   /**
    * Emits the stored pressure unit text parsed by PressureUnitParser; the parser's null for
    * unknown text is what mapNullableOptional receives.
    */
   @Override
   public Observable<Optional<PressureUnit>> observeCachedWeather() {
      return ExtensionsKt.mapNullableOptional(this.prefs.weatherUnitsPressure.asObservable(), PressureUnitParser.INSTANCE);
   }

   @Override
   public Observable<Optional<SpeedUnit>> observeForecasts() {
      return ExtensionsKt.mapNullableOptional(this.prefs.weatherUnitsSpeed.asObservable(), SpeedUnitParser.INSTANCE);
   }

   /**
    * Reads locationsAirports, falling back to defaultLocationsAirports.
    */
   @Override
   public Observable<LocationsAirportsDto> observeUnits() {
      return ExtensionsKt.orElse(this.prefs.locationsAirports.asObservable(), defaultLocationsAirports);
   }

   /**
    * Builds a ClearCacheAction from the speed unit's toString(); the action runs once per
    * subscription, on the subscribing thread.
    */
   @Override
   public Completable saveDetails(SpeedUnit value) {
      Completable completable = new CompletableFromAction(new ClearCacheAction(this.prefs, value.toString()));
      return completable;
   }

   @Override
   public Completable saveCurrentWeather(PressureUnit value) {
      Completable completable = new CompletableFromAction(new RemoveLocationAction(this.prefs, value.toString()));
      return completable;
   }

   /**
    * The DTO itself, not a string, is handed to the action here and in saveUnits and
    * saveLocations.
    */
   @Override
   public Completable saveSettings(LocationTimeZonesDto value) {
      Completable completable = new CompletableFromAction(new MapperAction(this.prefs, value));
      return completable;
   }

   @Override
   public Completable saveUnits(LocationsAirportsDto value) {
      Completable completable = new CompletableFromAction(new FetchAction(this.prefs, value));
      return completable;
   }

   @Override
   public Observable<Optional<TemperatureUnit>> observeWeatherLocation() {
      return ExtensionsKt.mapNullableOptional(this.prefs.weatherUnitsTemperature.asObservable(), TemperatureUnitParser.INSTANCE);
   }

   @Override
   public Completable saveLocation(TemperatureUnit value) {
      Completable completable = new CompletableFromAction(new StoreStringAction(this.prefs, value.toString()));
      return completable;
   }

   /**
    * Reads useDefaultTimezone and maps each value through OptionalDefaultOperator with false as
    * its default.
    */
   @Override
   public Observable<Boolean> observeCacheEnabled() {
      Observable values = this.prefs.useDefaultTimezone.asObservable();
      Observable enabled = values.map(new OptionalDefaultOperator<>(false));
      return enabled;
   }

   @Override
   public Completable saveDarkSkyKey(String value) {
      Completable completable = new CompletableFromAction(new ClearKeyAction(this.prefs, value));
      return completable;
   }

   /**
    * The interval starts at 0, so the first value comes at once on the computation scheduler;
    * distinctUntilChanged drops repeats, so true, true, false emits only true then false.
    */
   @Override
   public Observable<Boolean> observeNotificationsEnabled() {
      // Re-checks the 24-hour clock setting every minute
      Observable formats = Observable.interval(0L, 60L, TimeUnit.SECONDS, Schedulers.computation()).map(new Function() {
         @Override
         public Object apply(Object tick) {
            return DateFormat.is24HourFormat(WeatherSettingsRepository.this.context);
         }
      }).distinctUntilChanged();
      return formats;
   }

   /**
    * Returns the raw OptionalLong stream with no default applied.
    */
   @Override
   public Observable<OptionalLong> observeGeneralSettings() {
      return this.prefs.trueTimeClockOffset.asObservable();
   }

   @Override
   public Completable saveWeatherSource(WeatherSource value) {
      Completable completable = new CompletableFromAction(new StoreKeyAction(this.prefs, value.toString()));
      return completable;
   }

   /**
    * Passes the long straight to StoreLongAction with no conversion or range check.
    */
   @Override
   public Completable saveCacheTime(long value) {
      Completable completable = new CompletableFromAction(new StoreLongAction(this.prefs, value));
      return completable;
   }

   @Override
   public Completable saveOpenWeatherMapKey(String value) {
      Completable completable = new CompletableFromAction(new ClearLocationAction(this.prefs, value));
      return completable;
   }

   /**
    * firstOrError turns the stream into a Single of its first emission and errors with
    * NoSuchElementException if the stream completes without one.
    */
   @Override
   public Single<Optional<String>> getOpenWeatherMapKey() {
      Single<Optional<String>> key = this.prefs.openWeatherMapApiKey.asObservable().firstOrError();
      return key;
   }

   @Override
   public Observable<LocationInfoDto> observeLocations() {
      return ExtensionsKt.orElse(this.prefs.locationInfo.asObservable(), defaultLocationInfo);
   }

   /**
    * Same as getOpenWeatherMapKey but over darkSkyApiKey.
    */
   @Override
   public Single<Optional<String>> getDarkSkyKey() {
      Single<Optional<String>> key = this.prefs.darkSkyApiKey.asObservable().firstOrError();
      return key;
   }

   /**
    * The text is parsed by WeatherSourceParser, which already substitutes defaultWeatherSource for
    * unknown names; orElse is given that same default.
    */
   @Override
   public Observable<WeatherSource> observeWeatherSources() {
      return ExtensionsKt.orElse(ExtensionsKt.mapOptional(this.prefs.weatherSource.asObservable(), WeatherSourceParser.INSTANCE), defaultWeatherSource);
   }

   @Override
   public Completable saveLocations(LocationInfoDto value) {
      Completable completable = new CompletableFromAction(new ReportAction(this.prefs, value));
      return completable;
   }

   public WeatherSettingsRepository(Context context, WeatherPreferences prefs) {
      this.context = context;
      this.prefs = prefs;
   }
}
