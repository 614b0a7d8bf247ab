/*
 * Injection provider for Navigator. Each get() call asks every dependency provider for a value and
 * passes the four values to a new Navigator in constructor order. Whether the Context,
 * ReportHolder, ScreenIntents and ToastDisplayer are shared between Navigators depends only on
 * those providers.
 */
package app.navigation;

import android.content.Context;

import app.reporting.ToastDisplayer;

import javax.inject.Provider;

public final class NavigatorProvider implements Provider {
    public final Provider<ScreenIntents> activityIntentFactoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ReportHolder> dispatcherProvider;
    public final Provider<ToastDisplayer> toastReporterProvider;

    public NavigatorProvider(Provider<Context> provider, Provider<ReportHolder> provider2, Provider<ScreenIntents> provider3, Provider<ToastDisplayer> provider4) {
        this.contextProvider = provider;
        this.dispatcherProvider = provider2;
        this.activityIntentFactoryProvider = provider3;
        this.toastReporterProvider = provider4;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        ReportHolder reportHolder = this.dispatcherProvider.get();
        ScreenIntents activityIntent = this.activityIntentFactoryProvider.get();
        ToastDisplayer toastDisplayer = this.toastReporterProvider.get();
        return new Navigator(context, reportHolder, activityIntent, toastDisplayer);
    }
}
