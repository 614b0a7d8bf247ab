/*
 * Builds a horizontally scrolling, page-snapping list of scene items with a
 * ScrollingPagerIndicator. The constructor inflates the layout, wraps adapterList in an
 * MvpItemAdapter, gives the RecyclerView a horizontal LinearLayoutManager, attaches the
 * PagerSnapHelper so a fling settles on one item, and binds the indicator to that same
 * RecyclerView. Items are supplied through the public adapterList, and child views come from a
 * lazily created id cache.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.scenes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.fragment.MvpItemAdapter;
import app.scene.horizontal.SceneHorizontalItem;
import com.velvazo.livewallpapers.road.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.HashMap;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher;

/**
 * Сцены.
 */
public final class ScenesView extends LinearLayout {
    public HashMap<Integer, View> viewCache;
    /**
     * Sole sub-adapter, registered at index 0 of the FastAdapter; its items are exactly what the
     * list shows.
     */
    public final ItemAdapter<SceneHorizontalItem> adapterList = new ItemAdapter<>();
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ScenesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Orientation is set before inflating, so the inflated children are laid out vertically.
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_scenes_horizontal, this);

        final FastAdapter adapter = new MvpItemAdapter<>();
        adapter.addAdapter(0, adapterList);
        ((RecyclerView) findCachedViewById(R.id.recyclerView)).setAdapter(adapter);
        ((RecyclerView) findCachedViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));

        // Attach the snap helper to the list
        final RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        // Attached after the layout manager is set, since the snap helper uses the RecyclerView's
        // layout manager to pick the item to settle on.
        snapHelper.attachToRecyclerView(recyclerView);

        ((ScrollingPagerIndicator) findCachedViewById(R.id.indicator)).attachToPager((RecyclerView) findCachedViewById(R.id.recyclerView), new RecyclerViewAttacher());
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
