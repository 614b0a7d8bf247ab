/*
 * Answers the app's weather, time-zone, scene and icon requests from one local HTTP server. A
 * single root context counts each request and sends it to a builder by path suffix (.zip, .png) or
 * path prefix. Each builder derives its values from a few sine formulas over latitude, longitude
 * and the current time, so answers depend only on the request and the clock.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * A stand-in for the weather and time-zone web APIs the app calls: aviationweather.gov METAR XML,
 * api.met.no locationforecast 1.9 XML, DarkSky and OpenWeatherMap forecast JSON and TimezoneDB
 * JSON, any path ending in .zip (the scene download, WeatherApi.fetchRawUrl) and any path ending in
 * .png (a push message's large icon: a small generated image). Each answer is
 * computed from the request (stations, lat/lon, the current time, the zip's name); DarkSky
 * and OpenWeatherMap answer a missing key with the error those APIs give. The app is sent here by
 * the system property app.hosts.stub (see app.network.di.OkHttpClientProvider).
 */
public final class WeatherStubServer {
    private static final long HOUR = 3_600_000L;

    private final HttpServer server;
    /** How many requests were answered. */
    public final AtomicInteger requests = new AtomicInteger();

    private WeatherStubServer(HttpServer server) {
        this.server = server;
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            handle(exchange);
        });
        server.start();
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    public static WeatherStubServer start(int port) throws IOException {
        return new WeatherStubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    /** The base URL to put in app.hosts.stub. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        long now = System.currentTimeMillis();
        int status = 200;
        String type = "application/json";
        String body;
        if (path.endsWith(".zip")) {
            sendZip(exchange, path);
            return;
        }
        if (path.endsWith(".png")) {
            sendPng(exchange);
            return;
        }
        // Any non-empty station code in stationString gets one report built from the hash of its
        // name, whether or not such a station exists, and no other query parameter is read; the
        // real service answers only for stations it knows.
        if (path.startsWith("/adds/dataserver_current/httpparam")) {
            type = "text/xml";
            body = metars(query.getOrDefault("stationString", ""), now);
        } else if (path.startsWith("/weatherapi/locationforecast/1.9")) {
            type = "text/xml";
            body = metNorway(number(query, "lat"), number(query, "lon"), now);
        } else if (path.startsWith("/forecast/")) {
            String[] parts = path.substring("/forecast/".length()).split("/");
            if (parts.length < 2 || parts[0].isEmpty()) {
                status = 403;
                body = "{\"code\":403,\"error\":\"permission denied\"}";
            } else {
                String[] position = parts[1].split(",");
                body = darkSky(Float.parseFloat(position[0]), Float.parseFloat(position[1]), now);
            }
        } else if (path.startsWith("/data/2.5/forecast")) {
            if (query.getOrDefault("appid", "").isEmpty()) {
                status = 401;
                body = "{\"cod\":401, \"message\": \"Invalid API key. Please see http://openweathermap.org/faq#error401 for more info.\"}";
            } else {
                body = openWeatherMap(number(query, "lat"), number(query, "lon"), now);
            }
        } else if (path.startsWith("/v2.1/get-time-zone")) {
            body = timeZoneDb(query.getOrDefault("key", ""), number(query, "lng"), now);
        } else {
            status = 404;
            body = "{\"error\":\"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small zip of text entries named after the requested file: no scene data. */
    private static void sendZip(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - ".zip".length());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + ".txt"));
            zip.write(("scene " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("images/"));
            zip.putNextEntry(new ZipEntry("images/readme.txt"));
            zip.write(("requested " + path + "\n").getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /** A 64 x 64 image of one colour, made here: no art. */
    private static void sendPng(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, 0xFF3366CC);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static float number(Map<String, String> query, String name) {
        return Float.parseFloat(query.getOrDefault(name, "0"));
    }

    private static String utc(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private static String iso(long time) {
        return utc("yyyy-MM-dd'T'HH:mm:ss'Z'", time);
    }

    /** Temperature in °C: colder toward the poles, warmest in the local afternoon. */
    private static double temperature(double lat, double lng, long time) {
        double localHour = ((time % (24 * HOUR)) / (double) HOUR + lng / 15.0 + 24) % 24;
        return 25 - 0.4 * Math.abs(lat) + 6 * Math.sin(2 * Math.PI * (localHour - 9) / 24);
    }

    /** A 0..1 value that moves slowly with place and hour. */
    private static double wave(double seed, long time) {
        return (Math.sin(seed + time / (double) HOUR / 7.0) + 1) / 2;
    }

    private static String metars(String stations, long now) {
        long observed = now - now % (30 * 60_000L) - 10 * 60_000L;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response version=\"1.2\"><data>");
        for (String station : stations.split(",")) {
            if (station.isEmpty()) {
                continue;
            }
            double seed = station.hashCode() % 1000;
            double lat = seed % 60;
            long temperature = Math.round(temperature(lat, 0, observed));
            long dewpoint = temperature - 2 - Math.round(6 * wave(seed, observed));
            long windDirection = Math.round(wave(seed * 3, observed) * 35) * 10;
            long windSpeed = Math.round(wave(seed * 5, observed) * 20);
            double clouds = wave(seed * 7, observed);
            String cover = clouds < 0.2 ? "FEW" : clouds < 0.5 ? "SCT" : clouds < 0.8 ? "BKN" : "OVC";
            String weather = clouds > 0.8 ? (temperature < 1 ? " -SN" : " -RA") : "";
            double altimeter = 29.5 + wave(seed * 11, observed);
            String time = utc("ddHHmm", observed);
            String raw = String.format(Locale.ROOT, "%s %sZ %03d%02dKT 9999%s %s030 %02d/%02d A%04d", station, time, windDirection, windSpeed,
                    weather, cover, temperature, dewpoint, Math.round(altimeter * 100));
            xml.append("<METAR><raw_text>").append(raw).append("</raw_text><station_id>").append(station)
                    .append("</station_id><observation_time>").append(iso(observed)).append("</observation_time><temp_c>")
                    .append(temperature).append(".0</temp_c><dewpoint_c>").append(dewpoint).append(".0</dewpoint_c><wind_dir_degrees>")
                    .append(windDirection).append("</wind_dir_degrees><wind_speed_kt>").append(windSpeed)
                    .append("</wind_speed_kt><visibility_statute_mi>6.21</visibility_statute_mi><altim_in_hg>")
                    .append(String.format(Locale.ROOT, "%.2f", altimeter)).append("</altim_in_hg><sky_condition sky_cover=\"")
                    .append(cover).append("\" cloud_base_ft_agl=\"3000\"/></METAR>");
        }
        return xml.append("</data></response>").toString();
    }

    private static String metNorway(float lat, float lon, long now) {
        long start = now - now % HOUR;
        long nextRun = start + 6 * HOUR;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<weatherdata created=\"")
                .append(iso(now)).append("\"><meta><model name=\"EC\" termin=\"").append(iso(start - 6 * HOUR))
                .append("\" runended=\"").append(iso(start - 2 * HOUR)).append("\" nextrun=\"").append(iso(nextRun))
                .append("\" from=\"").append(iso(start)).append("\" to=\"").append(iso(start + 48 * HOUR))
                .append("\"/></meta><product class=\"pointData\">");
        String location = String.format(Locale.ROOT, "<location altitude=\"0\" latitude=\"%.4f\" longitude=\"%.4f\">", lat, lon);
        for (int hour = 0; hour < 48; hour++) {
            long time = start + hour * HOUR;
            double clouds = wave(lat + lon, time);
            xml.append("<time datatype=\"forecast\" from=\"").append(iso(time)).append("\" to=\"").append(iso(time)).append("\">")
                    .append(location)
                    .append(String.format(Locale.ROOT, "<temperature id=\"TTT\" unit=\"celsius\" value=\"%.1f\"/>", temperature(lat, lon, time)))
                    .append(String.format(Locale.ROOT, "<windDirection id=\"dd\" deg=\"%.1f\"/>", wave(lat * 3, time) * 359))
                    .append(String.format(Locale.ROOT, "<windSpeed id=\"ff\" mps=\"%.1f\"/>", wave(lon * 5, time) * 12))
                    .append(String.format(Locale.ROOT, "<humidity value=\"%.1f\" unit=\"percent\"/>", 40 + 50 * clouds))
                    .append(String.format(Locale.ROOT, "<pressure id=\"pr\" unit=\"hPa\" value=\"%.1f\"/>", 1000 + 25 * wave(lat, time)))
                    .append(String.format(Locale.ROOT, "<cloudiness id=\"NN\" percent=\"%.1f\"/>", 100 * clouds))
                    .append(String.format(Locale.ROOT, "<fog id=\"FOG\" percent=\"%.1f\"/>", clouds > 0.95 ? 50.0 : 0.0))
                    .append("</location></time>");
            boolean wet = clouds > 0.7;
            int symbol = !wet ? (clouds < 0.3 ? 1 : 3) : temperature(lat, lon, time) < 1 ? 49 : 46;
            xml.append("<time datatype=\"forecast\" from=\"").append(iso(time)).append("\" to=\"").append(iso(time + HOUR)).append("\">")
                    .append(location)
                    .append(String.format(Locale.ROOT, "<precipitation unit=\"mm\" value=\"%.1f\"/>", wet ? (clouds - 0.7) * 5 : 0.0))
                    .append("<symbol id=\"s\" number=\"").append(symbol).append("\"/></location></time>");
        }
        return xml.append("</product></weatherdata>").toString();
    }

    private static JsonObject darkSkyPoint(float lat, float lng, long time) {
        double clouds = wave(lat + lng, time);
        double temperature = temperature(lat, lng, time);
        JsonObject point = new JsonObject();
        point.addProperty("time", time / 1000);
        point.addProperty("summary", clouds > 0.7 ? "Light Rain" : clouds > 0.3 ? "Partly Cloudy" : "Clear");
        point.addProperty("icon", clouds > 0.7 ? "rain" : clouds > 0.3 ? "partly-cloudy-day" : "clear-day");
        point.addProperty("precipIntensity", clouds > 0.7 ? (clouds - 0.7) * 5 : 0.0);
        point.addProperty("precipProbability", clouds > 0.7 ? clouds : 0.0);
        if (clouds > 0.7) {
            point.addProperty("precipType", temperature < 1 ? "snow" : "rain");
        }
        point.addProperty("temperature", temperature);
        point.addProperty("apparentTemperature", temperature - 1.5);
        point.addProperty("humidity", 0.4 + 0.5 * clouds);
        point.addProperty("pressure", 1000 + 25 * wave(lat, time));
        point.addProperty("windSpeed", wave(lng * 5, time) * 12);
        point.addProperty("windBearing", Math.round(wave(lat * 3, time) * 359));
        point.addProperty("cloudCover", clouds);
        return point;
    }

    private static String darkSky(float lat, float lng, long now) {
        JsonObject root = new JsonObject();
        root.addProperty("latitude", lat);
        root.addProperty("longitude", lng);
        root.add("currently", darkSkyPoint(lat, lng, now));
        JsonArray data = new JsonArray();
        long start = now - now % HOUR;
        for (int hour = 0; hour < 48; hour++) {
            data.add(darkSkyPoint(lat, lng, start + hour * HOUR));
        }
        JsonObject hourly = new JsonObject();
        hourly.add("data", data);
        root.add("hourly", hourly);
        return root.toString();
    }

    private static String openWeatherMap(float lat, float lon, long now) {
        JsonArray list = new JsonArray();
        long start = now - now % (3 * HOUR) + 3 * HOUR;
        for (int step = 0; step < 40; step++) {
            long time = start + step * 3 * HOUR;
            double clouds = wave(lat + lon, time);
            double temperature = temperature(lat, lon, time);
            boolean wet = clouds > 0.7;
            int id = !wet ? (clouds < 0.3 ? 800 : 802) : temperature < 1 ? 600 : 500;
            JsonObject main = new JsonObject();
            main.addProperty("temp", temperature);
            main.addProperty("pressure", 1000 + 25 * wave(lat, time));
            main.addProperty("humidity", Math.round(40 + 50 * clouds));
            main.addProperty("temp_kf", 0);
            JsonObject weather = new JsonObject();
            weather.addProperty("id", id);
            weather.addProperty("main", id == 800 ? "Clear" : wet ? (id == 600 ? "Snow" : "Rain") : "Clouds");
            weather.addProperty("description", id == 800 ? "clear sky" : wet ? (id == 600 ? "light snow" : "light rain") : "scattered clouds");
            weather.addProperty("icon", id == 800 ? "01d" : wet ? "10d" : "03d");
            JsonArray weathers = new JsonArray();
            weathers.add(weather);
            JsonObject cloudsObject = new JsonObject();
            cloudsObject.addProperty("all", Math.round(100 * clouds));
            JsonObject wind = new JsonObject();
            wind.addProperty("speed", wave(lon * 5, time) * 12);
            wind.addProperty("deg", Math.round(wave(lat * 3, time) * 359));
            JsonObject point = new JsonObject();
            point.addProperty("dt", time / 1000);
            point.add("main", main);
            point.add("weather", weathers);
            point.add("clouds", cloudsObject);
            point.add("wind", wind);
            if (wet) {
                JsonObject volume = new JsonObject();
                volume.addProperty("3h", (clouds - 0.7) * 15);
                point.add(id == 600 ? "snow" : "rain", volume);
            }
            point.addProperty("dt_txt", iso(time).replace('T', ' ').replace("Z", ""));
            list.add(point);
        }
        JsonObject root = new JsonObject();
        root.addProperty("cod", "200");
        root.addProperty("cnt", list.size());
        root.add("list", list);
        return root.toString();
    }

    /** The zone of the longitude's hour band, as an Etc/GMT zone (whose sign is the reverse). */
    private static String timeZoneDb(String key, float lng, long now) {
        JsonObject root = new JsonObject();
        if (key.isEmpty()) {
            root.addProperty("status", "FAILED");
            root.addProperty("message", "Invalid API key.");
            return root.toString();
        }
        // Only lng is read: lat and the lookup mode are ignored, and no daylight saving is
        // applied, unlike TimezoneDB, which names the real zone of the position. For lng 100, 100
        // / 15 ≈ 6.67 rounds to 7, giving Etc/GMT-7, gmtOffset 25200 and a timestamp 25200 seconds
        // ahead.
        int hours = Math.round(lng / 15f);
        root.addProperty("status", "OK");
        root.addProperty("message", "");
        root.addProperty("zoneName", hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours));
        root.addProperty("gmtOffset", hours * 3600);
        root.addProperty("timestamp", now / 1000 + hours * 3600);
        return root.toString();
    }
}
