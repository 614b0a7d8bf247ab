/*
 * Injection provider returning a new ScenesFormatter on each get; Holder keeps one shared provider
 * instance, created when Holder is first used.
 */
package app.scenes.presentation;

import javax.inject.Provider;

public final class ScenesFormatterProvider implements Provider {

    public static final class Holder {
        public static final ScenesFormatterProvider INSTANCE = new ScenesFormatterProvider();
    }

    @Override
    public Object get() {
        return new ScenesFormatter();
    }

}
