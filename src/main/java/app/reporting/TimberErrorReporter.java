package app.reporting;

import android.annotation.SuppressLint;

import app.error.ErrorReporter;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * The SuppressLint covers the SimpleDateFormat built in the constructor.
 */
@SuppressLint("SimpleDateFormat")
public final class TimberErrorReporter implements ErrorReporter {

    public TimberErrorReporter() {
        new SimpleDateFormat("dd.MM HH:mm:ss");
    }

    @Override
    public void report(Throwable error, String message) {
        Intrinsics.checkNotNullParameter(error, "it");

        // A null message calls Timber.e with the throwable alone. Otherwise Timber.e receives the message
        // and an empty argument array.
        if (message == null) {
            Timber.e(error);
        } else {
            Timber.e(error, (String) message, new Object[0]);
        }

    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.d(message, new Object[0]);
    }
}
