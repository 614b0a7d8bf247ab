package app.weather.environment;

import app.error.ErrorReporting;

import m.a.c0.e_2;

public final class WeatherErrorLogConsumer<T> implements e_2 {
    public static final WeatherErrorLogConsumer INSTANCE = new WeatherErrorLogConsumer<>();

    @Override
    public void a(Object o1) {
        // Input must be a Throwable; it is logged with null second argument.
        Throwable error = (Throwable) o1;
        ErrorReporting.log(error, null);
    }
}
