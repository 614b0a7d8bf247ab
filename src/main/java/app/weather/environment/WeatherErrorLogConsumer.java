/*
 * Error callback that casts its argument to Throwable and forwards it to ErrorReporting with a
 * null second argument.
 */
package app.weather.environment;

import app.error.ErrorReporting;

import io.reactivex.functions.Consumer;

public final class WeatherErrorLogConsumer<T> implements Consumer {
    public static final WeatherErrorLogConsumer INSTANCE = new WeatherErrorLogConsumer<>();

    @Override
    public void accept(Object o1) {
        Throwable error = (Throwable) o1;
        ErrorReporting.report(error, null);
    }
}
