/*
 * Checks where GpsDelegate.expiryTime ends up after each kind of GPS answer. expiryAfter builds a
 * delegate on a fresh WeatherWiring's time cache and seeds the expiry with a marker value. It then
 * subscribes the given Single through GpsSubscriptionBuilder and reads the expiry back.
 * Single.just and Single.error signal during subscribe, so the value is read after the builder has
 * handled the answer.
 */
package app.startup2;

import static org.junit.Assert.assertEquals;

import app.rx.extensions.ExtensionsKt;

import com.velvazo.client.clean.domain.error.CommunicationException;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.weather.WeatherWiring;

import weather.model.GeoCoordinates;
import weather.model.Location2;

/** How long the background updater leaves GPS alone after each answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdaterDelegatesTest {
    private static final Location2 NAMED = new Location2("gps", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);
    private static final Location2 UNNAMED = new Location2("gps", new GeoCoordinates(51.47f, -0.45f), 0L, "", "", "", false);

    private static long expiryAfter(Single<Location2> gps) {
        GpsDelegate delegate = new GpsDelegate(null, new WeatherWiring(RuntimeEnvironment.getApplication()).timeCache);
        // 42 is a marker: reading 42 back means the answer left the expiry untouched.
        delegate.expiryTime.set(42L);
        ExtensionsKt.subscribeBy(gps, new GpsSubscriptionBuilder(delegate));
        return delegate.expiryTime.get();
    }

    @Test
    public void gpsIsBlockedLongerAfterAPlaceWithoutNameAndNotAfterANetworkError() {
        long now = System.currentTimeMillis();
        // Each expiry is checked within 1000 ms of the expected time. A named place blocks GPS for
        // 60,000 ms (one minute), a place with empty names for 1,800,000 ms (30 minutes), and an
        // error other than CommunicationException for one minute. A CommunicationException keeps
        // the marker 42.
        assertEquals(now + 60_000L, expiryAfter(Single.just(NAMED)), 1000);
        assertEquals(now + 1_800_000L, expiryAfter(Single.just(UNNAMED)), 1000);
        assertEquals(now + 60_000L, expiryAfter(Single.error(new IllegalStateException("no fix"))), 1000);
        assertEquals(42L, expiryAfter(Single.error(new CommunicationException("offline"))));
    }
}
