/*
 * Builds the daily forecast widget from a Widget3Vo. It shows the location, a tinted rectangle and
 * one font colour across a fixed id list, with a click action for the whole widget. It then fills
 * up to five day slots through bindForecastItem, one per summaryList index 0 to 4. Each filled
 * slot shows the day name, an icon and max and min temperatures, and gets a click action built
 * from that day's time. Missing days leave their slots hidden. getWidgetHolder supplies the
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
import app.widget3.presentation.Widget3Presenter;
import app.widget3.presentation.Widget3Vo;
import app.detail.CollectionUtils;
import app.format.WeatherIconResolver;
import app.di.AppComponent;
import app.di.AppComponent2;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class DetailWidget3 extends BaseWidget<Widget3Vo> {

    @Override
    public RemoteViews createRemoteViews(Context context, int appWidgetId, Widget3Vo vo) {
        RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.widget3);
        CollectionUtils.setText(layout, R.id.locationTextView, vo.location);
        CollectionUtils.setBackgroundTint(layout, R.id.rectangleImageView, vo.backgroundColor);
        // The id list comes from Widget3TextIds through the lazy field. The raw cast is needed
        // because the field has no type argument.
        CollectionUtils.setTextColors(layout, (List) textViewIds.getValue(), vo.fontColor);

        // The whole-layout click is registered before the slot clicks, which attach to the slot
        // containers.
        setBroadcastClick(layout, R.id.widget3layout, context, "ON_WIDGET_CLICK", appWidgetId);

        // One resolver serves all five slots, since each call of bindForecastItem receives it.
        WeatherIconResolver iconResolver = new WeatherIconResolver(context);
        // getOrNull gives null for indexes past the end of summaryList. With three days, slots 3
        // and 4 are hidden and slots 0 to 2 are filled in order.
        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 0), appWidgetId, iconResolver,
                context, R.id.time0, R.id.description0TextView, R.id.weather0ImageView,
                R.id.temp0TextView, R.id.temp02TextView);

        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 1), appWidgetId, iconResolver,
                context, R.id.time1, R.id.description1TextView, R.id.weather1ImageView,
                R.id.temp1TextView, R.id.temp12TextView);

        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 2), appWidgetId, iconResolver,
                context, R.id.time2, R.id.description2TextView, R.id.weather2ImageView,
                R.id.temp2TextView, R.id.temp22TextView);

        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 3), appWidgetId, iconResolver,
                context, R.id.time3, R.id.description3TextView, R.id.weather3ImageView,
                R.id.temp3TextView, R.id.temp32TextView);

        // The last slot is index 4, so a sixth entry or any later one is never displayed.
        bindForecastItem(layout, CollectionsKt.getOrNull(vo.summaryList, 4), appWidgetId, iconResolver,
                context, R.id.time4, R.id.description4TextView, R.id.weather4ImageView,
                R.id.temp4TextView, R.id.temp42TextView);

        return layout;
    }

    @Override
    public WidgetPresenter<Widget3Vo> getWidgetHolder() {
        App app = App.instance;
        if (app == null) {
            throw new IllegalStateException("App.instance() called before application is properly initialized!");
        }
        AppComponent component = app.applicationComponent;
        Widget3Presenter presenter = ((AppComponent2) component).widget3PresenterProvider.get();
        return presenter;
    }

    /**
     * Lazy holder for the text view ids that take the font colour, produced by Widget3TextIds.
     */
    public final Lazy textViewIds = CollectionUtils.lazyValue(Widget3TextIds.INSTANCE);

    /**
     * Binds one day: dayOfWeek goes into the view passed as timeTextId, which these calls point at
     * a description view. The max temperature goes into the first temperature view and the min
     * into the second. The click action is ON_WIDGET_REVIEW_ followed by the day's time, so time 3
     * gives ON_WIDGET_REVIEW_3. A null day hides the container.
     */
    public final void bindForecastItem(RemoteViews layout, Widget3Vo.DailySummaryVo summary,
                                  int appWidgetId, WeatherIconResolver iconResolver, Context context,
                                  int containerId, int timeTextId, int weatherImageId,
                                  int temperatureTextId, int temperature2TextId) {
        if (summary != null) {
            // Shown explicitly because the null branch can mark the same container GONE.
            layout.setViewVisibility(containerId, View.VISIBLE);
            layout.setTextViewText(timeTextId, summary.dayOfWeek);
            layout.setImageViewResource(weatherImageId, iconResolver.getIconResource(summary.imageType));
            CollectionUtils.setText(layout, temperatureTextId, summary.maxTemperature);

            CollectionUtils.setText(layout, temperature2TextId, summary.minTemperature);

            setBroadcastClick(layout, containerId, context, "ON_WIDGET_REVIEW_" + summary.time, appWidgetId);
        } else {
            layout.setViewVisibility(containerId, View.GONE);
        }
    }
}
