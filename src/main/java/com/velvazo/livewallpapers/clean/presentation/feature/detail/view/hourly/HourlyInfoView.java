/*
 * Shows hourly entries in a horizontal RecyclerView and tracks its own horizontal scroll offset. A
 * scroll listener adds each dx to scrollOffset and keeps the largest value seen in
 * maxScrollOffset. It resets the offset to 0 when scrolling stops with the first item fully shown.
 * It also forwards state changes and a mapped scroll value to an optional HourlyInfoListener.
 * Callers set contentWidth and maxValue, which feed that mapping.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.hourly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.CollectionUtils;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoItem;
import app.format.WeatherIconResolver;

public final class HourlyInfoView extends RecyclerView{

    public final WeatherIconResolver viewFactory;

    public final com.mikepenz.fastadapter.adapters.ItemAdapter<HourlyInfoItem> hourlyItems = new com.mikepenz.fastadapter.adapters.ItemAdapter();
    /**
     * Together with getWidth(), this sets the upper end of the second range passed to mapRange.
     */
    public int contentWidth;

    public HourlyInfoListener hourlyInfoListener;
    public int scrollOffset;
    /**
     * The upper end of the first range passed to mapRange, with 0 as the lower end.
     */
    public long maxValue;
    /**
     * Starts at 1 and only grows, to the largest offset reached.
     */
    public int maxScrollOffset;

    public final HourlyInfoListener getHourlyInfoListener(){
        return hourlyInfoListener;
    }

    public final void setHourlyInfoListener(HourlyInfoListener listener){
        hourlyInfoListener = listener;
    }

    public HourlyInfoView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.viewFactory = new WeatherIconResolver(context);
        this.maxScrollOffset = 1;
        // Orientation 0 is horizontal, not reversed.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
        setLayoutManager(layoutManager);
        com.mikepenz.fastadapter.FastAdapter adapter = new com.mikepenz.fastadapter.FastAdapter();
        adapter.addAdapter(0, this.hourlyItems);
        setAdapter(adapter);
        addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState){
                HourlyInfoListener listener = HourlyInfoView.this.getHourlyInfoListener();
                if(listener != null){
                    // The listener hears the new state before any offset reset.
                    listener.onScrollStateChanged(newState);
                }
                // Reset the offset once the list rests fully on its first item
                if(newState == 0 && layoutManager.findFirstVisibleItemPosition() == 0){
                    if(layoutManager.findFirstCompletelyVisibleItemPosition() == 0){
                        HourlyInfoView.this.scrollOffset = 0;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                HourlyInfoView view = HourlyInfoView.this;
                // dx is positive when scrolling toward later items, so the sum rises as the list
                // moves forward.
                int offset = view.scrollOffset += dx;
                view.maxScrollOffset = Math.max(view.maxScrollOffset, offset);
                HourlyInfoListener listener = HourlyInfoView.this.getHourlyInfoListener();
                if(listener != null){
                    // scrollOffset is passed with the ranges 0 to maxValue and 0 to contentWidth
                    // minus the view width, and the float result is truncated to long.
                    listener.onScrollValueChanged((long) CollectionUtils.mapRange(view.scrollOffset, 0.0F,
                            view.maxValue, 0.0F, view.contentWidth - view.getWidth()));
                }
            }
        });
    }

    /**
     * Callbacks for scroll state changes and the mapped scroll value; both are skipped while no
     * listener is set.
     */
    public interface HourlyInfoListener{
        void onScrollStateChanged(int state);

        void onScrollValueChanged(long value);
    }
}
