package app.detail;

import app.error.ErrorReporting;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Stateless shared instance. Weather errors are reported with no extra data, and the view is not
 * changed.
 */
public final class WeatherErrorLogger extends Lambda implements Function1<Throwable, Unit> {
    public static final WeatherErrorLogger INSTANCE = new WeatherErrorLogger();

    public WeatherErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        Intrinsics.e(error, "it");
        Intrinsics.e(error, "error");
        ErrorReporting.INSTANCE.report(error, null);
        return Unit.a;
    }
}
