/*
 * Creates a fresh DayNightCalculator on each get, injecting the SunPhaseClassifier its provider
 * returns at that moment; no instance is kept here.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class DayNightCalculatorProvider implements Provider {
    public final Provider<SunPhaseClassifier> sunPhaseClassifierProvider;

    public DayNightCalculatorProvider(Provider<SunPhaseClassifier> sunPhaseClassifierProvider) {
        this.sunPhaseClassifierProvider = sunPhaseClassifierProvider;
    }

    @Override
    public DayNightCalculator get() {
        final DayNightCalculator dayNightCalculator = new DayNightCalculator(this.sunPhaseClassifierProvider.get());
        return dayNightCalculator;
    }
}
