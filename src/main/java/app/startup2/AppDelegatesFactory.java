/*
 * Builds an AppDelegates on demand from five providers. Each get() asks every provider for its
 * instance in a fixed order, then passes the five results to the AppDelegates constructor. Whether
 * the parts are fresh or shared depends on how each provider is scoped. This factory keeps no
 * cache itself, so each call yields a new holder.
 */
package app.startup2;

import app.license.LicenseChecker;
import app.notification.vo.WidgetNotificationPresenter;

import javax.inject.Provider;

public final class AppDelegatesFactory implements Provider {
    public final Provider<WidgetsHelper> widgetsHelperProvider;
    public final Provider<GpsDelegate> gpsDelegateProvider;
    public final Provider<WidgetNotificationPresenter> mainNotificationDelegateProvider;
    public final Provider<TrueTimeDelegate> trueTimeDelegateProvider;
    public final Provider<LicenseChecker> licenseDelegateProvider;

    public AppDelegatesFactory(Provider<WidgetsHelper> widgetsHelperProvider, Provider<GpsDelegate> gpsDelegateProvider, Provider<WidgetNotificationPresenter> mainNotificationDelegateProvider, Provider<TrueTimeDelegate> trueTimeDelegateProvider, Provider<LicenseChecker> licenseDelegateProvider) {
        this.widgetsHelperProvider = widgetsHelperProvider;
        this.gpsDelegateProvider = gpsDelegateProvider;
        this.mainNotificationDelegateProvider = mainNotificationDelegateProvider;
        this.trueTimeDelegateProvider = trueTimeDelegateProvider;
        this.licenseDelegateProvider = licenseDelegateProvider;
    }

    /**
     * The raw Provider type lets this override narrow the return type to AppDelegates. Providers
     * are queried in constructor order, which matters only if creating them has side effects.
     */
    @Override
    public AppDelegates get() {
        WidgetsHelper widgetsHelper = this.widgetsHelperProvider.get();
        GpsDelegate gpsDelegate = this.gpsDelegateProvider.get();
        WidgetNotificationPresenter mainNotificationDelegate = this.mainNotificationDelegateProvider.get();
        TrueTimeDelegate trueTimeDelegate = this.trueTimeDelegateProvider.get();
        LicenseChecker licenseDelegate = this.licenseDelegateProvider.get();
        return new AppDelegates(widgetsHelper, gpsDelegate, mainNotificationDelegate, trueTimeDelegate, licenseDelegate);
    }
}
