/*
 * Fills the single-weather widget layout from a Widget1Vo: an icon chosen by weather type, the
 * temperature text, a tinted circle and a font colour, plus one click action for the whole widget.
 * getWidgetHolder returns the presenter from the application's component.
 */
package com.velvazo.livewallpapers.remote.widgets.providers;

import android.content.Context;
import android.widget.RemoteViews;

import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.BaseWidget;
import com.velvazo.livewallpapers.road.R;

import app.widget.presenter.WidgetPresenter;
import app.widget1.Widget1Presenter;
import app.widget1.Widget1Vo;
import app.detail.CollectionUtils;
import app.format.WeatherIconResolver;
import app.di.AppComponent;
import app.di.AppComponent2;

/**
 * Реализация виджета.
 */
public final class DetailWidget1 extends BaseWidget<Widget1Vo> {

    @Override
    public RemoteViews createRemoteViews(Context context, int appWidgetId, Widget1Vo vo) {
        RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.widget1);
        WeatherIconResolver iconResolver = new WeatherIconResolver(context);
        layout.setImageViewResource(R.id.weatherImageView, iconResolver.getIconResource(vo.imageType));
        CollectionUtils.setText(layout, R.id.temperatureTextView, vo.temperatureText);
        CollectionUtils.setBackgroundTint(layout, R.id.circleImageView, vo.backgroundColor);
        // Only the temperature view takes the font colour, passed as a one-element id list.
        CollectionUtils.setTextColors(layout, CollectionUtils.idListOf(R.id.temperatureTextView), vo.fontColor);

        // The action name and widget id are both handed over, so the click is bound to this widget
        // instance.
        setBroadcastClick(layout, R.id.widgetLayout, context, "ON_WIDGET_CLICK", appWidgetId);
        return layout;
    }

    @Override
    public WidgetPresenter<Widget1Vo> getWidgetHolder() {
        App app = App.instance;
        // Fails fast when the application object is not set yet, before its component is read.
        if (app == null) {
            throw new IllegalStateException("App.instance() called before application is properly initialized!");
        }
        AppComponent component = app.applicationComponent;
        // Assumes the component is an AppComponent2; any other implementation throws
        // ClassCastException here.
        Widget1Presenter presenter = ((AppComponent2) component).widget1PresenterProvider.get();
        return presenter;
    }
}
