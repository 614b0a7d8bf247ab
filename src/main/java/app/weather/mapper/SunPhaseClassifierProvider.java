/*
 * Returns a new stateless SunPhaseClassifier on each get. SingletonHolder holds one shared
 * provider, created when that holder class first initializes.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class SunPhaseClassifierProvider implements Provider {

    @Override
    public SunPhaseClassifier get() {
        final SunPhaseClassifier sunPhaseClassifier = new SunPhaseClassifier();
        return sunPhaseClassifier;
    }

    public static final class SingletonHolder {
        public static final SunPhaseClassifierProvider INSTANCE = new SunPhaseClassifierProvider();
    }
}
