/*
 * Turns a pair of weather summaries and display units into one DailyInfoVo per summary and passes
 * the list to the detail view's setDailyWeather. Each row gets a day-month date, a capitalized
 * full weekday name, an icon type, and the minimum and maximum temperatures with a degree sign.
 * All of these are formatted with the DetailPresenter's daily info formatter, using the time zone
 * and temperature unit from the display units.
 */
package app.detail;

import e.a.b.a.a.a.d.t2.daily.DailyInfoDependencies;
import e.a.b.a.a.a.d.t2.daily.DailyInfoVo;
import weather.model.WeatherSummary;
import app.weather.model.units.WeatherDisplayUnits;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public  final class SummaryListUpdater extends Lambda<Unit>
        implements Function1<Pair<? extends List<? extends WeatherSummary>, ? extends WeatherDisplayUnits>, Unit> {
  public  final DetailStateSubscriber presenter;

  public SummaryListUpdater( DetailStateSubscriber presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Unit invoke(Pair<? extends List<? extends WeatherSummary>, ? extends WeatherDisplayUnits> pair) {
      List<? extends WeatherSummary> summary = pair.getFirst();
      WeatherDisplayUnits displayUnits = pair.getSecond();
      DailyInfoDependencies dependencies = presenter.detailPresenter.dailyInfoFormatter;
      // The initial capacity comes from CollectionUtils.sizeOrDefault(summary, 10). It only
      // presizes the list; the loop still adds every summary.
      ArrayList<DailyInfoVo> items = new ArrayList<>(CollectionUtils.sizeOrDefault(summary, 10));

      // Rows keep the order of the summary list. Each item's time is formatted twice, once as
      // day-month and once as the full weekday. An empty list still sends an empty list to the
      // view.
      for (WeatherSummary item : summary) {
         items.add(new DailyInfoVo(dependencies.timeFormatter.formatTime(item.time, displayUnits.timeZone, dependencies.timeFormatter.dayMonthFormat), kotlin.text.StringsKt.capitalize(dependencies.timeFormatter.formatTime(item.time, displayUnits.timeZone, dependencies.timeFormatter.weekdayFullFormat)), dependencies.weatherImageTypeFormatter.mapSummaryIconType(item), dependencies.temperatureFormatter.formatWithDegree(item.minTemperature, displayUnits.units.temperatureUnit), dependencies.temperatureFormatter.formatWithDegree(item.maxTemperature, displayUnits.units.temperatureUnit)));
      }

      ((WeatherView)presenter.detailPresenter.getViewState()).setDailyWeather(items);
      return Unit.INSTANCE;
   }
}
