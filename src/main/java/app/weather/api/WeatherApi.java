/*
 * Retrofit declarations for weather, forecast and time-zone requests, each returning an RxJava
 * Single. Every @GET except the last carries an absolute URL, so those calls do not depend on the
 * client's base URL.
 */
package app.weather.api;

import app.weather.dto.DarkSkyDto;
import app.weather.dto.OpenWeatherMapDto;
import app.weather.dto.TimeZoneDbDto;
import app.network.di.marker.ReactiveCall;
import app.network.di.marker.SyncCall;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface WeatherApi {
    @SyncCall
    @GET("https://www.aviationweather.gov/adds/dataserver_current/httpparam?dataSource=metars&requestType=retrieve&format=xml&hoursBeforeNow=1")
    Single<String> fetchMetars(@Query ("stationString") String stationString);

    @SyncCall
    @GET("https://api.met.no/weatherapi/locationforecast/1.9/")
    Single<String> downloadMetNoForecast(@Query ("lat") float lat, @Query ("lon") float lon);

    @ReactiveCall
    @GET("https://api.openweathermap.org/data/2.5/forecast?units=metric")
    Single<OpenWeatherMapDto> fetchOpenWeatherForecast(@Query ("appid") String appId, @Query ("lat") float lat, @Query ("lon") float lng);

    @ReactiveCall
    @GET("https://api.darksky.net/forecast/{key}/{lat},{lng}/?exclude=minutely&extend=hourly&units=si")
    Single<DarkSkyDto> fetchDarkSkyForecast(@Path ("key") String key, @Path ("lat") float lat, @Path ("lng") float lng, @Query ("lang") String language);

    @ReactiveCall
    @GET("https://api.timezonedb.com/v2.1/get-time-zone?format=json&by=position")
    Single<TimeZoneDbDto> downloadTimeZone(@Query("key") String key, @Query("lat") float lat, @Query("lng") float lng);

    @GET
    @Streaming
    Single<ResponseBody> fetchRawUrl(@Url String url);
}
