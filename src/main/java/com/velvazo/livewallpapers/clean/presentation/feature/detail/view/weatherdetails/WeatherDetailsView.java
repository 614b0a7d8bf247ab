/*
 * Shows a horizontal row of weather values (wind, wind direction, pressure, humidity,
 * precipitation probability, fog, cloud) from a WeatherDetailsVo. The constructor inflates the
 * layout and, only when running in the layout editor, binds WeatherDetailsVo.SAMPLE.
 * bindWeatherDetails hides the whole row for null data; otherwise it fills every text and shows
 * the precipitation label only when its value is not blank. Child views come from a lazily created
 * id cache.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.weatherdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.detail.CollectionUtils;
import app.weather.detail.details.WeatherDetailsVo;
import com.velvazo.livewallpapers.road.R;
import app.view.ViewUtilsKt;

import java.util.HashMap;

import kotlin.text.StringsKt;

/**
 * Погодные детали.
 */
public final class WeatherDetailsView extends LinearLayout {
    public HashMap<Integer, View> viewCache;

    public WeatherDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_weather_details, this);

        if (isInEditMode()) {
            bindWeatherDetails(WeatherDetailsVo.SAMPLE);
        }
    }

    public void bindWeatherDetails(final WeatherDetailsVo weatherDetailsVo) {
        // GONE also frees the row's space in its parent; a later non-null bind sets VISIBLE again.
        setVisibility(weatherDetailsVo == null ? GONE : VISIBLE);

        // Returns before any field is read, so null input never reaches the TextViews.
        if (weatherDetailsVo == null) {
            return;
        }

        ((TextView) findCachedViewById(R.id.windTextView)).setText(weatherDetailsVo.windText);
        ((TextView) findCachedViewById(R.id.windDirectionTextView)).setText(weatherDetailsVo.windDirectionText);

        ((TextView) findCachedViewById(R.id.pressureTextView)).setText(weatherDetailsVo.pressureText);

        ((TextView) findCachedViewById(R.id.humidityTextView)).setText(weatherDetailsVo.humidityText);

        // Looked up once and reused for both the null check and the hide call.
        final TextView probabilityPrecipitationLabelTextView = (TextView) findCachedViewById(R.id.probabilityPrecipitationLabelTextView);
        // The label is hidden while the probability text is blank.
        final boolean hasPrecipitation = !StringsKt.isBlank(weatherDetailsVo.probabilityPrecipitationText);
        // The null check lets binding still succeed when this label is absent from the layout.
        if (probabilityPrecipitationLabelTextView != null) {
            ViewUtilsKt.setHidden(probabilityPrecipitationLabelTextView, !hasPrecipitation);
        }
        // The value goes through CollectionUtils.bindText, while the label's visibility is driven
        // by the blank check above.
        CollectionUtils.bindText((TextView) findCachedViewById(R.id.probabilityPrecipitationTextView), weatherDetailsVo.probabilityPrecipitationText);

        ((TextView) findCachedViewById(R.id.fogTextView)).setText(weatherDetailsVo.fogText);

        ((TextView) findCachedViewById(R.id.cloudTextView)).setText(weatherDetailsVo.cloudText);
    }

    /**
     * Looks up a child view by id, caching the result.
     */
    public View findCachedViewById(final int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A view missing from the layout is cached as null and searched for again on the next
        // call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
