/*
 * Static entry point that hands every report to the ErrorReporter held in the public reporter
 * field. That field starts as a GdxLogReporter and can be reassigned to change where all later
 * reports go. The Companion method forwards to the same static call.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporting {
    public static final Companion Companion = new Companion(null);
    public static final ErrorReporting INSTANCE = new ErrorReporting();
    public static ErrorReporter reporter = (ErrorReporter) new GdxLogReporter();

    public ErrorReporting() {
    }

    public static final void report(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The one-argument form passes a null message, so any reporter assigned above has to
        // accept null there.
        reporter.report(error, (String) null);
    }

    public static final void report(Throwable error, String message) {
        Intrinsics.checkNotNullParameter(error, "error");
        reporter.report(error, message);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void report(Throwable error, String message) {
            ErrorReporting.report(error, message);
        }
    }
}
