/*
 * Inflates the rate-me layout into itself and routes its two buttons to one ClickListener: the
 * positive button calls onPositiveClick, the negative one onNegativeClick. Child views are fetched
 * through a lazily created id-to-view cache.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.rateme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvazo.livewallpapers.road.R;

import java.util.HashMap;

/**
 * Оценить нас.
 */
public final class RateMeView extends ConstraintLayout {
    public HashMap<Integer, View> viewCache;

    public RateMeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_rate_me, this);
    }

    /**
     * Calling again replaces both button handlers, so only the last listener passed receives
     * clicks.
     */
    public void setClickListener(final ClickListener clickListener) {
        findCachedViewById(R.id.rateMePositiveButton).setOnClickListener(new PositiveClickListener(clickListener));
        findCachedViewById(R.id.rateMeNegativeButton).setOnClickListener(new NegativeClickListener(clickListener));
    }

    /**
     * Looks up a child view by id, caching the result.
     */
    public View findCachedViewById(final int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A view that findViewById does not find is stored as null, so it is searched for again on
        // every later call.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public interface ClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
