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

import m.a.c0.Function;
import m.a.u;
import m.a.v;

import o.l.CollectionsKt;
import o.p.c.Intrinsics;

public final class Widget3Presenter extends WidgetPresenter<Widget3Vo> {
    public final WidgetFormatters widget3Formatter;
    public final WidgetUseCases useCases;

    public Widget3Presenter(final WidgetUseCases useCases, u mainScheduler, WidgetFormatters widget3Formatter, Navigator router) {
        super(useCases, mainScheduler, router);
        Intrinsics.e(useCases, "useCases");
        Intrinsics.e(mainScheduler, "mainScheduler");
        Intrinsics.e(widget3Formatter, "widget3Formatter");
        Intrinsics.e(router, "router");
        this.useCases = useCases;
        this.widget3Formatter = widget3Formatter;
    }

    /**
     * Maps the summaries to widget rows. The day labels use units.timeZone, the same zone passed
     * when loading the summaries.
     */
    @Override
    public v<Widget3Vo> buildWidgetState(final WidgetConfig config, final Location2 location, WeatherCollection collection, final WeatherDisplayUnits units) {
        Intrinsics.e(config, "config");
        Intrinsics.e(location, "location");
        Intrinsics.e(collection, "collection");
        Intrinsics.e(units, "units");
        v result = useCases.observeSummaries(collection, units.timeZone, true).j(new Function() {
            @Override
            public final Object apply(Object obj) {
                List it = (List) obj;
                Intrinsics.e(it, "it");
                WidgetFormatters widget3Formatter = Widget3Presenter.this.widget3Formatter;
                Location2 location2 = location;
                WidgetConfig config2 = config;
                WeatherDisplayUnits units2 = units;
                Objects.requireNonNull(widget3Formatter);
                Intrinsics.e(it, "summary");
                Intrinsics.e(location2, "location");
                Intrinsics.e(config2, "config");
                Intrinsics.e(units2, "units");
                // at most five days are shown
                Iterable $this$map$iv = CollectionsKt.A(it, 5);
                // Sized from the input when its size is known, otherwise a capacity of 10.
                Collection destination$iv$iv$iv = new ArrayList<>(CollectionUtils.collectionSizeOrDefault($this$map$iv, 10));
                Iterator iterator = $this$map$iv.iterator();
                while (iterator.hasNext()) {
                    WeatherSummary it2 = (WeatherSummary) iterator.next();
                    String formatWithDegree = widget3Formatter.temperatureFormatter.formatWithDegree(it2.maxTemperature, units2.units.temperatureUnit);
                    String formatWithDegree2 = widget3Formatter.temperatureFormatter.formatWithDegree(it2.minTemperature, units2.units.temperatureUnit);
                    // When max and min format to the same text, min is left blank so the same
                    // value is not shown twice.
                    if (!(Intrinsics.areEqual(formatWithDegree, formatWithDegree2) ^ true)) {
                        formatWithDegree2 = "";
                    }
                    destination$iv$iv$iv.add(new Widget3Vo.DailySummaryVo(o.v.g.a(widget3Formatter.timeFormatter.formatTime(it2.time, units2.timeZone, widget3Formatter.timeFormatter.weekdayShortFormat)),
                            widget3Formatter.weatherImageTypeFormatter.mapSummaryIconType(it2), formatWithDegree, formatWithDegree2, it2.time));
                }
                // A null background or font color in the config falls back to the fixed defaults
                // below.
                return new Widget3Vo((List) destination$iv$iv$iv, location2.name,
                        config2.backgroundColor != null  ? config2.backgroundColor : 505487649,
                        config2.fontColor!= null ? config2.fontColor : -1);
            }
        });
        Intrinsics.d(result, "useCases.getWeatherSumma\u2026ocation, config, units) }");
        return result;
    }
}
