/*
 * Provider that builds a new, unshared ToggleState on each get; InstanceHolder keeps one shared
 * factory.
 */
package app.state;

import javax.inject.Provider;

public final class ToggleStateFactory implements Provider {
    @Override
    public Object get() {
        return new ToggleState();
    }

    public static final class InstanceHolder {
        public static final ToggleStateFactory INSTANCE = new ToggleStateFactory();
    }

}
