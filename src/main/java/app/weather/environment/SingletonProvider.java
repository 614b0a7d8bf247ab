/*
 * Shared provider instance whose get() constructs a new WeatherPointUseCase on every call.
 */
package app.weather.environment;

public final class SingletonProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new WeatherPointUseCase();
    }

    public static final class SingletonHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
