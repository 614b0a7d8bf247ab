package app.weather.api;

import app.weather.dto.DarkSkyDto;
import app.weather.dto.OpenWeatherMapDto;
import app.weather.dto.TimeZoneDbDto;
import app.network.di.marker.ReactiveCall;
import app.network.di.marker.SyncCall;

import m.a.v;

import okhttp3.ResponseBody;

import r.j0.f;
import r.j0.s_2;
import r.j0.t_2;
import r.j0.w;
import r.j0.y;

public interface WeatherApi {
    /**
     * The URL fixes the XML format and a one-hour window; only the station list changes per call.
     */
    @SyncCall
    @f("https://www.aviationweather.gov/adds/dataserver_current/httpparam?dataSource=metars&requestType=retrieve&format=xml&hoursBeforeNow=1")
    v<String> fetchMetars(@t_2 ("stationString") String stationString);

    @SyncCall
    @f("https://api.met.no/weatherapi/locationforecast/1.9/")
    v<String> fetchMetNoForecast(@t_2 ("lat") float lat, @t_2 ("lon") float lon);

    /**
     * Values come back in metric units, as fixed in the URL.
     */
    @ReactiveCall
    @f("https://api.openweathermap.org/data/2.5/forecast?units=metric")
    v<OpenWeatherMapDto> fetchOpenWeatherForecast(@t_2 ("appid") String appId, @t_2 ("lat") float lat, @t_2 ("lon") float lng);

    /**
     * key, lat and lng are substituted into the path. The minutely block is excluded and units are
     * SI.
     */
    @ReactiveCall
    @f("https://api.darksky.net/forecast/{key}/{lat},{lng}/?exclude=minutely&extend=hourly&units=si")
    v<DarkSkyDto> fetchDarkSkyForecast(@s_2 ("key") String key, @s_2 ("lat") float lat, @s_2 ("lng") float lng, @t_2 ("lang") String language);

    @ReactiveCall
    @f("https://api.timezonedb.com/v2.1/get-time-zone?format=json&by=position")
    v<TimeZoneDbDto> fetchTimeZone(@t_2("key") String key, @t_2("lat") float lat, @t_2("lng") float lng);

    /**
     * The caller supplies the complete URL instead of a fixed one.
     */
    @f
    @w
    v<ResponseBody> fetchRawUrl(@y String url);
}
