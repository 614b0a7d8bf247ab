/*
 * Bundles five already built collaborators into one immutable holder: the widget helper, the GPS
 * and time delegates, the notification presenter and the license checker, so a consumer can take
 * all of them as a single injected value.
 */
package app.startup2;

import app.license.LicenseChecker;
import app.notification.vo.WidgetNotificationPresenter;

public final class AppDelegates {
    public final WidgetsHelper widgetsHelper;
    public final GpsDelegate gpsDelegate;
    public final WidgetNotificationPresenter mainNotificationDelegate;
    public final TrueTimeDelegate trueTimeDelegate;
    public final LicenseChecker licenseDelegate;

    /**
     * Arguments are stored exactly as given, with no null checks. The presenter lands in
     * mainNotificationDelegate and the checker in licenseDelegate.
     */
    public AppDelegates(WidgetsHelper widgetsHelper,
                        GpsDelegate gpsDelegate,
                        WidgetNotificationPresenter widgetNotificationPresenter, TrueTimeDelegate trueTimeDelegate,
                        LicenseChecker licenseChecker) {
        this.widgetsHelper = widgetsHelper;
        this.gpsDelegate = gpsDelegate;
        this.mainNotificationDelegate = widgetNotificationPresenter;
        this.trueTimeDelegate = trueTimeDelegate;
        this.licenseDelegate = licenseChecker;
    }
}
