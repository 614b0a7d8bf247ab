/*
 * Builds the display state for a widget that lists daily forecasts. buildWidgetState, declared by
 * WidgetPresenter, takes the widget config, location, weather collection and units. It asks the
 * use cases for daily summaries, keeps the first five, formats each one into a DailySummaryVo, and
 * wraps them with the location name and colors in a Widget3Vo. All formatting goes through the
 * injected WidgetFormatters.
 */
package app.widget3.presentation;

import app.detail.CollectionUtils;
import app.navigation.Navigator;
import app.scene.model.WidgetConfig;
import app.weather.model.units.WeatherDisplayUnits;
import app.widget.presenter.WidgetPresenter;
import app.widget.presenter.WidgetUseCases;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Widget3Presenter extends WidgetPresenter<Widget3Vo> {
    public final WidgetFormatters widget3Formatter;
    public final WidgetUseCases useCases;

    public Widget3Presenter(final WidgetUseCases useCases, Scheduler mainScheduler, WidgetFormatters widget3Formatter, Navigator router) {
        // The base constructor receives the same use cases, scheduler and router; the Kotlin null
        // checks below run only after it returns.
        super(useCases, mainScheduler, router);
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(widget3Formatter, "widget3Formatter");
        Intrinsics.checkNotNullParameter(router, "router");
        // buildWidgetState calls observeSummaries through this reference.
        this.useCases = useCases;
        this.widget3Formatter = widget3Formatter;
    }

    @Override
    public Single<Widget3Vo> buildWidgetState(final WidgetConfig config, final Location2 location, WeatherCollection collection, final WeatherDisplayUnits units) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(units, "units");
        // Summaries are requested in the units' time zone with the flag true. The mapping runs
        // each time the Single is subscribed and succeeds, and it produces a fresh Widget3Vo every
        // time.
        Single result = useCases.observeSummaries(collection, units.timeZone, true).map(new Function() {
            @Override
            public final Object apply(Object obj) {
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                WidgetFormatters widget3Formatter = Widget3Presenter.this.widget3Formatter;
                Location2 location2 = location;
                WidgetConfig config2 = config;
                WeatherDisplayUnits units2 = units;
                Objects.requireNonNull(widget3Formatter);
                Intrinsics.checkNotNullParameter(it, "summary");
                Intrinsics.checkNotNullParameter(location2, "location");
                Intrinsics.checkNotNullParameter(config2, "config");
                Intrinsics.checkNotNullParameter(units2, "units");
                // at most five days are shown
                Iterable $this$map$iv = CollectionsKt.take(it, 5);
                // The capacity comes from CollectionUtils.collectionSizeOrDefault over the days
                // taken. Fewer than five summaries yield fewer items, and an empty list yields an
                // empty summaryList.
                Collection destination$iv$iv$iv = new ArrayList<>(CollectionUtils.collectionSizeOrDefault($this$map$iv, 10));
                Iterator iterator = $this$map$iv.iterator();
                while (iterator.hasNext()) {
                    WeatherSummary it2 = (WeatherSummary) iterator.next();
                    String formatWithDegree = widget3Formatter.temperatureFormatter.formatWithDegree(it2.maxTemperature, units2.units.temperatureUnit);
                    String formatWithDegree2 = widget3Formatter.temperatureFormatter.formatWithDegree(it2.minTemperature, units2.units.temperatureUnit);
                    // The condition reduces to the two strings being equal, in which case the
                    // minimum is blanked. For example, a day whose max and min are both 20 formats
                    // both the same way and shows only the maximum, while 21 and 18 keep both
                    // strings.
                    if (!(Intrinsics.areEqual(formatWithDegree, formatWithDegree2) ^ true)) {
                        formatWithDegree2 = "";
                    }
                    // dayOfWeek is the short weekday for the summary time in the units' time zone,
                    // with its first letter upper-cased; the raw time is kept alongside it.
                    destination$iv$iv$iv.add(new Widget3Vo.DailySummaryVo(kotlin.text.StringsKt.capitalize(widget3Formatter.timeFormatter.formatTime(it2.time, units2.timeZone, widget3Formatter.timeFormatter.weekdayShortFormat)),
                            widget3Formatter.weatherImageTypeFormatter.mapSummaryIconType(it2), formatWithDegree, formatWithDegree2, it2.time));
                }
                // Null config colors fall back to the fixed defaults below; colors that are set
                // are used as given.
                return new Widget3Vo((List) destination$iv$iv$iv, location2.name,
                        config2.backgroundColor != null  ? config2.backgroundColor : 505487649,
                        config2.fontColor!= null ? config2.fontColor : -1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "useCases.getWeatherSumma\u2026ocation, config, units) }");
        return result;
    }
}
