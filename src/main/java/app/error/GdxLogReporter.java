/*
 * Sends plain messages to the libGDX application log, and reported errors with their throwable to
 * its error log. It is the reporter ErrorReporting starts with.
 */
package app.error;

import com.badlogic.gdx.Gdx;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both methods pass the fixed tag "GdxLogReporter" to Gdx.app.
 */
public final class GdxLogReporter implements ErrorReporter {

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Gdx.app.log("GdxLogReporter", message);
    }

    @Override
    public void report(Throwable error, String message) {
        Intrinsics.checkNotNullParameter(error, "error");
        Gdx.app.error("GdxLogReporter", message, error);
    }
}
