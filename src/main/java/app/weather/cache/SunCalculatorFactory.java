/*
 * javax.inject Provider that builds a new SunCalculator on each get; Holder keeps one shared
 * factory instance.
 */
package app.weather.cache;

public final class SunCalculatorFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new SunCalculator();
    }

    public static final class Holder {
        public static final SunCalculatorFactory INSTANCE = new SunCalculatorFactory();
    }
}
