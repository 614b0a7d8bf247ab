/*
 * Injection provider that returns a new ScreenStateHolder on each get(); SingletonHolder keeps one
 * provider instance.
 */
package app.navigation;

import javax.inject.Provider;

public final class ScreenStateHolderProvider implements Provider {

    public static final class SingletonHolder {
        public static final ScreenStateHolderProvider instance = new ScreenStateHolderProvider();
    }

    @Override
    public Object get() {
        return new ScreenStateHolder();
    }
}
