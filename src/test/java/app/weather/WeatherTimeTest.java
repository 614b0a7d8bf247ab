package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.network.di.OkHttpClientProvider;
import app.roundtrip.RoundTripTracker;
import app.weather.cache.DelayedRefreshCallable;
import app.weather.timezone.ResolveTimeZoneUseCase;

import com.instacart.library.truetime.SntpClient;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.SntpResponder;
import stub.WeatherStubServer;
import weather.model.GeoCoordinates;
import weather.model.Location2;

/** J6: the time zone of a location, the device-zone option and the NTP-corrected time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherTimeTest {

    @Test
    public void timeZoneComesFromTimeZoneDbUnlessTheDeviceZoneIsChosen() throws Exception {
        WeatherStubServer server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        try {
            WeatherWiring wiring = new WeatherWiring(RuntimeEnvironment.getApplication());
            ResolveTimeZoneUseCase useCase = new ResolveTimeZoneUseCase(wiring.preferencesStore, wiring.timeZoneResolver);
            Location2 cairo = new Location2("cairo", new GeoCoordinates(30.04f, 31.24f), 0L, "Cairo", "Cairo", "EG", false);

            TimeZone zone = useCase.resolveTimeZone(cairo).blockingFirst();
            assertEquals(2 * 3600_000, zone.getRawOffset());
            assertTrue(wiring.sharedPreferences.getString("location_time_zones", "").contains("cairo"));

            wiring.sharedPreferences.edit().putBoolean("use_default_timezone_key", true).commit();
            assertEquals(TimeZone.getDefault(), useCase.resolveTimeZone(cairo).blockingFirst());
        } finally {
            System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void trueTimeOffsetIsStoredAndShiftsTheAppClock() throws Exception {
        // 5.5 minutes: the app keeps whole minutes
        long offset = 330_000L;
        SntpResponder responder = SntpResponder.start(0, offset);
        System.setProperty(SntpClient.SERVER_PROPERTY, responder.address());
        try {
            Date trueTime = RoundTripTracker.INSTANCE.initializeRx("127.0.0.1").blockingGet();
            assertEquals(System.currentTimeMillis() + offset, trueTime.getTime(), 2000);

            WeatherWiring wiring = new WeatherWiring(RuntimeEnvironment.getApplication());
            new DelayedRefreshCallable<>(wiring.timeCache, trueTime.getTime()).call().blockingAwait();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(300_000L, wiring.sharedPreferences.getLong("true_time_clock_offset", 0));
            assertEquals(System.currentTimeMillis() + 300_000L, wiring.timeCache.getCurrentTime(), 2000);
        } finally {
            System.clearProperty(SntpClient.SERVER_PROPERTY);
            responder.stop();
        }
    }
}
