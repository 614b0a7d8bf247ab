/*
 * Error callback for the Single set up by ForecastSubscriberBuilder. Even when the Single fails,
 * it navigates to the REPORT screen using buildReport with an empty string in place of the
 * Single's value, then reports the throwable.
 */
package app.detail;

import app.error.ErrorReporting;
import app.format.ReportEmailBuilder;
import app.navigation.Navigator;
import app.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final ForecastSubscriberBuilder builder;

    public ReportErrorHandler(ForecastSubscriberBuilder scenesPresenterKt) {
        super(1);
        this.builder = scenesPresenterKt;
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable throwable = th;
        Intrinsics.checkNotNullParameter(throwable, "it");
        // The presenter is reached through the builder, which is the only link this handler keeps.
        ScenesPresenter scenesPresenter = this.builder.presenter;
        Navigator scenesRouter = scenesPresenter.router;
        ReportEmailBuilder reportFormatter = scenesPresenter.reportFormatter;
        // Navigation comes before the error is reported, so the report screen is requested first.
        scenesRouter.navigate(Screen.REPORT, reportFormatter.buildReport(""));
        Intrinsics.checkNotNullParameter(throwable, "error");
        ErrorReporting.Companion.report(throwable, null);
        return Unit.INSTANCE;
    }
}
