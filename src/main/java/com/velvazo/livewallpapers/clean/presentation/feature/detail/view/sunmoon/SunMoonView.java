/*
 * Shows sun angle, sunrise, sunset and moon text from a SunMoonVo in an inflated constraint
 * layout. The constructor inflates the layout and, only when running in the layout editor, binds
 * SunMoonVo.SAMPLE so the preview shows text. At runtime callers pass real data to bindSunMoon,
 * and child views come from a lazily created id cache.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.sunmoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvazo.livewallpapers.road.R;
import app.scene.sunmoon.SunMoonVo;

import java.util.HashMap;

/**
 * Солнце / Луна.
 */
public final class SunMoonView extends ConstraintLayout {
    public HashMap<Integer, View> viewCache;

    public SunMoonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_sun_moon, this);

        if (isInEditMode()) {
            bindSunMoon(SunMoonVo.SAMPLE);
        }
    }

    /**
     * Each field is copied unchanged into its TextView; a null argument throws before any view is
     * changed.
     */
    public void bindSunMoon(final SunMoonVo sunMoonVo) {
        ((TextView) findCachedViewById(R.id.sunAngleTextView)).setText(sunMoonVo.sunAngleText);

        ((TextView) findCachedViewById(R.id.sunriseTextView)).setText(sunMoonVo.sunriseText);
        ((TextView) findCachedViewById(R.id.sunsetTextView)).setText(sunMoonVo.sunsetText);

        ((TextView) findCachedViewById(R.id.moonTextView)).setText(sunMoonVo.moonText);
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
