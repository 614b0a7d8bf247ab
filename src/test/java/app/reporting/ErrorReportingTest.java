/*
 * Checks that errors travel from ErrorReporting through a Timber tree into Crashlytics logging,
 * observed under Robolectric as ShadowLog entries tagged "FirebaseCrashlytics". The reporter field
 * and the planted trees are process-wide state, so restore puts the reporter back and uproots all
 * trees after each test.
 */
package app.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.error.ErrorReporter;
import app.error.ErrorReporting;

import com.velvazo.client.clean.domain.error.CommunicationException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorReportingTest {

    /**
     * JUnit makes a new instance for each test, so this holds the reporter that was in place
     * before that test.
     */
    private final ErrorReporter previous = ErrorReporting.reporter;

    @After
    public void restore() {
        ErrorReporting.reporter = previous;
        Timber.uprootAll();
    }

    /**
     * Read again on each call, so a count reflects every matching entry logged so far.
     */
    private static List<Throwable> recorded() {
        return ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .map(item -> item.throwable).collect(Collectors.toList());
    }

    @Test
    public void reportedErrorsReachCrashlyticsThroughTimber() {
        ErrorReporting.reporter = new TimberErrorReporter();
        Timber.plant(new CrashlyticsLogTree(RuntimeEnvironment.getApplication()));

        IllegalStateException failure = new IllegalStateException("broken");
        ErrorReporting.report(failure);
        // The Java static method and the Companion entry point each add one entry, in call order.
        ErrorReporting.Companion.report(new IllegalArgumentException(), "with message");
        assertEquals(2, recorded().size());
        assertSame(failure, recorded().get(0));
    }

    @Test
    public void onlyErrorsAndRetryableInternalExceptionsAreRecorded() {
        Timber.plant(new CrashlyticsLogTree(RuntimeEnvironment.getApplication()));
        Timber.w(new IllegalStateException("warning"));
        Timber.e(new CommunicationException("offline"));
        // Neither a warning nor an error-level CommunicationException leaves an entry.
        assertEquals(0, recorded().size());
        Timber.e(new IllegalStateException("error"), "message");
        assertEquals(1, recorded().size());
    }
}
