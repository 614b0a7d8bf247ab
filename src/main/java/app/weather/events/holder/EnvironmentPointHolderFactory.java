/*
 * A Provider that makes a new EnvironmentPointHolder on each get. InstanceHolder keeps one shared
 * factory, created when that nested class is first used.
 */
package app.weather.events.holder;

import javax.inject.Provider;

public final class EnvironmentPointHolderFactory implements Provider {
    @Override
    public Object get() {
        return new EnvironmentPointHolder();
    }

    public static final class InstanceHolder {
        public static final EnvironmentPointHolderFactory INSTANCE = new EnvironmentPointHolderFactory();
    }
}
