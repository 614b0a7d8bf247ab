/*
 * Each test runs the weather repository from a WeatherWiring against a WeatherStubServer started
 * on a free port. The Before method sets the OkHttpClientProvider host property to the server's
 * base URL before building the wiring, which creates its HTTP client in its constructor. The After
 * method clears the property and stops the server. The tests cover the merged default source, the
 * keyed sources and cache expiry, using server.requests and the wiring's event counter.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.network.di.OkHttpClientProvider;

import com.velvazo.client.clean.domain.error.CommunicationException;
import com.velvazo.client.clean.domain.error.EmptyWeatherKeyException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.WeatherStubServer;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

/** The weather of a location from each source, through the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherSourcesTest {
    /**
     * The id "heathrow" is what the collection's locationId is compared with.
     */
    private static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);

    private WeatherStubServer server;
    private WeatherWiring wiring;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which baseUrl then reports.
        server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        wiring = new WeatherWiring(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }

    /**
     * distinct keeps the first-seen order, so the list comparisons check order as well as
     * membership.
     */
    private static List<WeatherSource> sources(WeatherCollection collection) {
        return collection.weatherPoints.stream().map(point -> point.weather.source).distinct().collect(Collectors.toList());
    }

    @Test
    public void defaultSourceMergesNearestAirportMetarWithMetNorway() {
        // A snapshot of the counter, so that exactly one weather-changed event can be asserted
        // after the load.
        int events = wiring.weatherEvents.get();
        WeatherCollection collection = wiring.repository.loadWeather(WeatherSource.MetarAndMetNorway, HEATHROW, false).blockingGet();

        assertEquals(WeatherSource.MetarAndMetNorway, collection.source);
        assertEquals("heathrow", collection.locationId);
        // The merged collection holds points from both sources, Metar ones first.
        assertEquals(List.of(WeatherSource.Metar, WeatherSource.MetNorway), sources(collection));
        assertTrue(collection.expiredTime > System.currentTimeMillis());
        assertEquals(events + 1, wiring.weatherEvents.get());
    }

    @Test
    public void keyedSourcesNeedTheirKey() {
        for (WeatherSource source : List.of(WeatherSource.DarkSky, WeatherSource.OpenWeatherMap)) {
            // Without a stored key, the first error must be exactly EmptyWeatherKeyException, not
            // a subclass. awaitDone waits up to 10 seconds.
            Throwable missing = wiring.repository.loadWeather(source, HEATHROW, false).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
            assertEquals(EmptyWeatherKeyException.class, missing.getClass());

            // The key is built from the source's name, for example "key-DarkSky", and the asserts
            // after the loop read it back from preferences.
            wiring.repository.weatherProviderRepositoryFactory.repositoryFor(source).scheduleDownload(null, "key-" + source).blockingAwait();
            WeatherCollection collection = wiring.repository.loadWeather(source, HEATHROW, false).blockingGet();
            assertEquals(List.of(source), sources(collection));
            assertFalse(collection.weatherPoints.isEmpty());
        }
        assertEquals("key-DarkSky", wiring.preferencesStore.getDarkSkyKey().blockingGet().get());
        assertEquals("key-OpenWeatherMap", wiring.preferencesStore.getOpenWeatherMapKey().blockingGet().get());

        // the services themselves refuse a request without a key
        Throwable refused = app.rx.extensions.ExtensionsKt.mapCommunicateException(
                wiring.weatherApi.fetchOpenWeatherForecast("", 51.47f, -0.45f)).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(refused instanceof CommunicationException);
        assertTrue(refused.getMessage().contains("401"));
    }

    @Test
    public void cachedCollectionIsServedUntilItExpires() {
        // The first load fetches and caches the collection.
        WeatherCollection first = wiring.repository.loadWeather(WeatherSource.MetNorway, HEATHROW, false).blockingGet();
        int requests = server.requests.get();
        // The second load returns an equal collection without a new server request.
        assertEquals(first, wiring.repository.loadWeather(WeatherSource.MetNorway, HEATHROW, false).blockingGet());
        assertEquals(requests, server.requests.get());

        // Mask 15 keeps the first four fields from first. Only the fifth argument is used: an
        // expiry one millisecond in the past.
        wiring.cacheManager.saveWeatherCollection(WeatherCollection.copy$default(first, null, null, null, 0L, System.currentTimeMillis() - 1, 15)).blockingAwait();
        // Loading the expired entry costs exactly one more request and stores a future expiry.
        WeatherCollection refetched = wiring.repository.loadWeather(WeatherSource.MetNorway, HEATHROW, false).blockingGet();
        assertEquals(requests + 1, server.requests.get());
        assertTrue(refetched.expiredTime > System.currentTimeMillis());
    }
}
