/*
 * Shared, stateless error callback for weather streams. The Throwable is null-checked under both
 * of its parameter names and handed to ErrorReporting with a null second argument; this function
 * shows nothing to the user.
 */
package app.detail;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherErrorLogger extends Lambda implements Function1 {
    public static final WeatherErrorLogger INSTANCE = new WeatherErrorLogger();

    public WeatherErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        Intrinsics.checkNotNullParameter(error, "it");
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorReporting.INSTANCE.report(error, null);
        return Unit.INSTANCE;
    }
}
