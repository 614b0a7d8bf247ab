/*
 * Injection provider that returns a new ReportHolder on each get(); SingletonHolder keeps one
 * instance of the provider itself.
 */
package app.navigation;

import javax.inject.Provider;

public final class ReportHolderProvider implements Provider {

    public static final class SingletonHolder {
        public static final ReportHolderProvider instance = new ReportHolderProvider();
    }

    @Override
    public Object get() {
        return new ReportHolder();
    }
}
