/*
 * Builds a license checker through its factory from an application, the weather wiring's time
 * cache and preferences, and a Firebase analytics tracker. It marks the app as licensed in shared
 * preferences and then runs the verifier twice with the checker's own callback. The test expects
 * the stored flag to end false and exactly one unlicensed_version_detected event to be logged, so
 * a repeated check must not report a second time.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.reporting.AnalyticsTracker;
import app.weather.WeatherWiring;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Section 3, Play licensing: the check ends not licensed; nothing lets it pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseCheckerTest {
    @Test
    public void checkEndsNotLicensedAndReportsItOnce() {
        Application app = RuntimeEnvironment.getApplication();
        WeatherWiring wiring = new WeatherWiring(app);
        LicenseChecker checker = (LicenseChecker) new LicenseCheckerFactory(() -> app, () -> wiring.timeCache,
                () -> wiring.preferencesStore.prefs, () -> new AnalyticsTracker(FirebaseAnalytics.getInstance(app))).get();
        // The flag is set to true first, so the later assertion can only pass if the check itself
        // writes false.
        wiring.sharedPreferences.edit().putBoolean("licensed_version", true).apply();

        // Two calls in a row: the count below must stay at one across both.
        checker.licenseVerifier.checkAccess(checker.licenseCallback);
        checker.licenseVerifier.checkAccess(checker.licenseCallback);

        // The default of true means an absent key would also fail this assertion.
        assertFalse(wiring.sharedPreferences.getBoolean("licensed_version", true));
        // Robolectric's ShadowLog keeps what is logged under the FirebaseAnalytics tag, so
        // counting the lines that start with the event name counts the reports.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("logEvent unlicensed_version_detected")).count());
    }
}
