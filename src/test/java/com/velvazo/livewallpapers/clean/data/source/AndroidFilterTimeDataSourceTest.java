/*
 * Builds the real weather wiring and an AndroidFilterTimeDataSource on the test application. It
 * then drives the TimeFilter's time stream with a virtual-time scheduler and checks two things:
 * the clock values it emits, and how many wrong-key analytics events reach the log.
 */
package com.velvazo.livewallpapers.clean.data.source;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.location.timezone.TimeFilter;
import app.reporting.AnalyticsTracker;
import app.weather.WeatherWiring;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The render clock goes through the native key check (libnative-lib), which reports a wrong key once. */
@RunWith(NativeLibRunner.class)
@Config(application = Application.class)
public class AndroidFilterTimeDataSourceTest {

    @Test
    public void clockPassesThroughAndAWrongKeyIsReportedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // WeatherWiring supplies both the time cache the filter reads and the preferences handed
        // to the source, so both sides share one setup.
        WeatherWiring wiring = new WeatherWiring(app);
        AndroidFilterTimeDataSource source = new AndroidFilterTimeDataSource(app,
                new AnalyticsTracker(FirebaseAnalytics.getInstance(app)), wiring.preferencesStore.prefs);
        // Nothing ticks until advanceTimeBy, so the number of values depends only on virtual time,
        // never on the wall clock.
        TestScheduler ticks = new TestScheduler();
        TestObserver<Long> clock = new TimeFilter(wiring.timeCache, ticks, source).timeStream.test();
        ticks.advanceTimeBy(48, TimeUnit.MILLISECONDS);

        clock.assertValueCount(4);
        long now = wiring.timeCache.getCurrentTime();
        // The cache is read after the stream emitted, so a tolerance of one second absorbs the gap
        // between the two reads.
        assertEquals(now, clock.values().get(3), 1000);
        // a timestamp of 0 is no clock value: nothing is emitted
        source.findCachedTimestamp(0).test().assertNoValues();
        // Only lines under the analytics tag that begin with this event name are counted, so other
        // logged events do not affect the total.
        long reports = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("logEvent wrong_rsa_key")).count();
        assertEquals(1, reports);
    }
}
