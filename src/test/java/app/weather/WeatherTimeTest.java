/*
 * Checks ResolveTimeZoneUseCase, built on the wiring's preferences and TimeZoneResolver, against a
 * WeatherStubServer. It checks that a location's zone is fetched and stored under
 * "location_time_zones". It also checks that turning on "use_default_timezone_key" makes the
 * device zone win, both for new calls and for a subscription opened before the switch.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.network.di.OkHttpClientProvider;
import app.weather.timezone.ResolveTimeZoneUseCase;

import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.WeatherStubServer;
import weather.model.GeoCoordinates;
import weather.model.Location2;

/** The time zone of a location and the device-zone option (the NTP-corrected time: UpdaterTest, from the start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherTimeTest {

    @Test
    public void timeZoneComesFromTimeZoneDbUnlessTheDeviceZoneIsChosen() throws Exception {
        // The server and the host property exist before the wiring is built. The finally block
        // undoes both even if an assert fails.
        WeatherStubServer server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        try {
            WeatherWiring wiring = new WeatherWiring(RuntimeEnvironment.getApplication());
            ResolveTimeZoneUseCase useCase = new ResolveTimeZoneUseCase(wiring.preferencesStore, wiring.timeZoneResolver);
            Location2 cairo = new Location2("cairo", new GeoCoordinates(30.04f, 31.24f), 0L, "Cairo", "Cairo", "EG", false);

            TimeZone zone = useCase.resolveTimeZone(cairo).blockingFirst();
            // Two hours is 7,200,000 ms. The raw offset leaves daylight saving out.
            assertEquals(2 * 3600_000, zone.getRawOffset());
            // The resolved zone is saved under the location id "cairo".
            assertTrue(wiring.sharedPreferences.getString("location_time_zones", "").contains("cairo"));

            // Subscribed before the switch and kept open to see later values.
            TestObserver<TimeZone> watching = useCase.resolveTimeZone(cairo).test();
            // commit writes synchronously, so the next resolve already sees the switch.
            wiring.sharedPreferences.edit().putBoolean("use_default_timezone_key", true).commit();
            assertEquals(TimeZone.getDefault(), useCase.resolveTimeZone(cairo).blockingFirst());
            // stored zones that change after the switch don't bring the place's zone back to a screen that watches
            wiring.sharedPreferences.edit().remove("location_time_zones").commit();
            // Polls every 10 ms for up to 2000 ms until at least three values have arrived. The
            // latest value must still be the device zone.
            watching.awaitCount(3, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 2000);
            assertEquals(TimeZone.getDefault(), watching.values().get(watching.valueCount() - 1));
        } finally {
            System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
            server.stop();
        }
    }
}
