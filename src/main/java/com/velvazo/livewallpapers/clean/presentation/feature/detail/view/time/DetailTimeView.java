/*
 * Shows time, AM/PM marker, date and day of week from a DetailTimeVo in an inflated constraint
 * layout. The constructor inflates the layout and, only when running in the layout editor, binds
 * DetailTimeVo.SAMPLE for the preview. At runtime callers pass real data to bindDetailTime, and
 * child views come from a lazily created id cache.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.detail.CollectionUtils;
import app.scene.detailtime.DetailTimeVo;
import com.velvazo.livewallpapers.road.R;

import java.util.HashMap;

/**
 * Время.
 */
public final class DetailTimeView extends ConstraintLayout {
    public HashMap<Integer, View> viewCache;

    public DetailTimeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_detail_time, this);

        if (isInEditMode()) {
            bindDetailTime(DetailTimeVo.SAMPLE);
        }
    }

    public void bindDetailTime(final DetailTimeVo detailTimeVo) {
        ((TextView) findCachedViewById(R.id.timeTextView)).setText(detailTimeVo.timeText);
        // Unlike the other three fields, the AM/PM text goes through CollectionUtils.bindText
        // instead of a plain setText.
        CollectionUtils.bindText((TextView) findCachedViewById(R.id.timeAMTextView), detailTimeVo.timeAmText);
        ((TextView) findCachedViewById(R.id.dateTextView)).setText(detailTimeVo.dateText);
        ((TextView) findCachedViewById(R.id.dayOfWeekTextView)).setText(detailTimeVo.dayOfWeekText);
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
