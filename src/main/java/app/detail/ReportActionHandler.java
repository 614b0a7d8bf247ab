/*
 * Takes a report string, builds the navigation argument from it with the inner presenter's
 * ReportEmailBuilder, and sends the router to Screen.REPORT with that result.
 */
package app.detail;

import app.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public  final class ReportActionHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public  final ForecastSubscriberBuilder presenter;

   public ReportActionHandler( ForecastSubscriberBuilder presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Unit invoke( String report) {
      // The report is built first because its result is the argument that navigate receives.
      presenter.presenter.router.navigate(Screen.REPORT, presenter.presenter.reportFormatter.buildReport(report));
      return Unit.INSTANCE;
   }
}
