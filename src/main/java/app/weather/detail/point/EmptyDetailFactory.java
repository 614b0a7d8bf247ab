/*
 * Provider yielding a new EmptyDetail on each call.
 */
package app.weather.detail.point;

import javax.inject.Provider;

public final class EmptyDetailFactory implements Provider<EmptyDetail> {

    @Override
    public EmptyDetail get() {
        return new EmptyDetail();
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, not when the factory class
     * loads.
     */
    public static final class InstanceHolder {
        public static final EmptyDetailFactory INSTANCE = new EmptyDetailFactory();
    }
}
