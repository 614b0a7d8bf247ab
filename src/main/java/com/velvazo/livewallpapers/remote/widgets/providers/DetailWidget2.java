/*
 * Builds the larger weather widget from a Widget2Vo. It sets time and date views to the view
 * object's time zone, shows location, an icon and description, and tints a rectangle. It applies
 * one font colour across a fixed list of text views and fills up to three forecast slots.
 * bindForecastItem fills or hides each slot from the matching summaryList entry. Every clickable
 * area gets its own action name together with the widget id. getWidgetHolder supplies the
 * presenter from the application component.
 */
package com.velvazo.livewallpapers.remote.widgets.providers;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.BaseWidget;
import com.velvazo.livewallpapers.road.R;

import app.widget.presenter.WidgetPresenter;
import app.widget2.Widget2Presenter;
import app.widget2.Widget2Vo;
import app.detail.CollectionUtils;
import app.format.WeatherIconResolver;
import app.di.AppComponent;
import app.di.AppComponent2;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class DetailWidget2 extends BaseWidget<Widget2Vo> {

    @Override
    public RemoteViews createRemoteViews(Context context, int appWidgetId, Widget2Vo vo) {
        RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.widget2);
        WeatherIconResolver iconResolver = new WeatherIconResolver(context);

        // RemoteViews.setString calls the method named here, setTimeZone(String), on the target
        // view, so both views use vo.clockTimeZoneId.
        layout.setString(R.id.timeTextView, "setTimeZone", vo.clockTimeZoneId);
        layout.setString(R.id.dateTextView, "setTimeZone", vo.clockTimeZoneId);
        CollectionUtils.setText(layout, R.id.locationTextView, vo.location);
        layout.setImageViewResource(R.id.weatherImageView, iconResolver.getIconResource(vo.imageType));
        CollectionUtils.setText(layout, R.id.descriptionTextView, vo.descriptionText);
        CollectionUtils.setBackgroundTint(layout, R.id.rectangleImageView, vo.backgroundColor);
        // The ids come from Widget2TextIds through the lazy field. The raw List cast is needed
        // because that field is declared as Lazy with no type argument.
        CollectionUtils.setTextColors(layout, (List) textViewIds.getValue(), vo.fontColor);

        setBroadcastClick(layout, R.id.widget2layout, context, "ON_WIDGET_CLICK", appWidgetId);
        // The time and date views get separate actions on top of the whole-layout click:
        // ON_WIDGET_OPEN_CLOCK and ON_WIDGET_OPEN_CALENDAR.
        setBroadcastClick(layout, R.id.timeTextView, context, "ON_WIDGET_OPEN_CLOCK", appWidgetId);
        setBroadcastClick(layout, R.id.dateTextView, context, "ON_WIDGET_OPEN_CALENDAR", appWidgetId);

        // getOrNull returns null past the end of the list. With two summaries, slots 0 and 1 are
        // filled and slot 2 is hidden. Entries past index 2 are never shown.
        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 0), appWidgetId, iconResolver,
                context, R.id.time0, R.id.time0TextView, R.id.time0weatherImageView,
                R.id.temp0TextView, R.id.temp02TextView);

        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 1), appWidgetId, iconResolver,
                context, R.id.time1, R.id.time1TextView, R.id.time1weatherImageView,
                R.id.temp1TextView, R.id.temp12TextView);

        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 2), appWidgetId, iconResolver,
                context, R.id.time2, R.id.time2TextView, R.id.time2weatherImageView,
                R.id.temp2TextView, R.id.temp22TextView);

        return layout;
    }

    @Override
    public WidgetPresenter<Widget2Vo> getWidgetHolder() {
        App app = App.instance;
        if (app == null) {
            throw new IllegalStateException("App.instance() called before application is properly initialized!");
        }
        AppComponent component = app.applicationComponent;
        Widget2Presenter presenter = ((AppComponent2) component).widget2PresenterProvider.get();
        return presenter;
    }

    /**
     * Lazy holder for the recoloured text view ids, with Widget2TextIds as the function that
     * produces them.
     */
    public final Lazy textViewIds = CollectionUtils.lazyValue(Widget2TextIds.INSTANCE);

    /**
     * Fills one forecast slot with the time text, the icon, the max temperature in the first
     * temperature view and the min in the second. It also sets a click action ending in the
     * entry's time, so time 9 gives ON_WIDGET_REVIEW_9. A null entry hides the whole container
     * instead.
     */
    public final void bindForecastItem(RemoteViews layout, Widget2Vo.Summary summary,
                                  int appWidgetId, WeatherIconResolver iconResolver, Context context,
                                  int containerId, int timeTextId, int weatherImageId,
                                  int temperatureTextId, int temperature2TextId) {
        if (summary != null) {
            // Visibility is set explicitly because the null branch can mark this same container
            // GONE.
            layout.setViewVisibility(containerId, View.VISIBLE);
            layout.setTextViewText(timeTextId, summary.timeText);
            layout.setImageViewResource(weatherImageId, iconResolver.getIconResource(summary.imageType));
            CollectionUtils.setText(layout, temperatureTextId, summary.maxTemperature);

            CollectionUtils.setText(layout, temperature2TextId, summary.minTemperature);

            setBroadcastClick(layout, containerId, context, "ON_WIDGET_REVIEW_" + summary.time, appWidgetId);
        } else {
            layout.setViewVisibility(containerId, View.GONE);
        }
    }
}
