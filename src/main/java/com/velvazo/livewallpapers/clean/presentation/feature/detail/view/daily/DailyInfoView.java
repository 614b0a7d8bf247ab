/*
 * Shows daily entries in a vertical RecyclerView backed by a FastAdapter. The constructor builds
 * the layout manager, a divider decoration and the adapter chain. setDailyInfoList later turns
 * value objects into items that share one icon resolver, and it replaces what the item adapter
 * shows. In the layout editor, three sample entries fill the list so the preview is not empty.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.daily;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.CollectionUtils;
import e.a.b.a.a.a.d.t2.daily.DailyInfoItem;
import e.a.b.a.a.a.d.t2.daily.DailyInfoVo;
import app.format.WeatherIconResolver;
import app.ui.divider.DividerItemDecoration;
import app.ui.divider.DividerPosition;
import app.core.wallpaper.units.DimensionUnit;

import com.velvazo.livewallpapers.road.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

public final class DailyInfoView extends RecyclerView{

    /**
     * A single resolver, created per view, is handed to every item built in setDailyInfoList.
     */
    public final WeatherIconResolver viewFactory;

    public final com.mikepenz.fastadapter.adapters.ItemAdapter<DailyInfoItem> dailyItems =
            new com.mikepenz.fastadapter.adapters.ItemAdapter<>();

    public final void setDailyInfoList(List<DailyInfoVo> dailyInfoVoList){
        // The list is presized, with 10 passed as the default; a null list is not accepted because
        // the loop below dereferences it.
        ArrayList<DailyInfoItem> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dailyInfoVoList, 10));
        for(DailyInfoVo item : dailyInfoVoList){
            items.add(new DailyInfoItem(item, this.viewFactory));
        }
        // set swaps the whole content, so each call replaces the earlier entries rather than
        // appending.
        this.dailyItems.set(items);
    }

    public DailyInfoView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.viewFactory = new WeatherIconResolver(context);

        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        DimensionUnit unit = DimensionUnit.PX;
        // The insets and the thickness below all pass 0 through the PX unit.
        Integer top = (int)unit.toPx(0);
        Integer bottom = (int)unit.toPx(0);
        Integer start = (int)unit.toPx(0);
        Integer end = (int)unit.toPx(0);

        DividerPosition position = DividerPosition.MIDDLE;
        DividerItemDecoration.DefaultDividerStyle style = new DividerItemDecoration.DefaultDividerStyle();
        int drawableId = R.drawable.daily_list_divider;

        int thickness = (int)unit.toPx(0);

        // Dividers are requested between items and after the last one; EnumSet holds each position
        // once.
        EnumSet divider = EnumSet.noneOf(DividerPosition.class);
        divider.addAll(Arrays.asList(position, DividerPosition.END));
        EnumSet set = divider;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(layoutManager, thickness,
                top, bottom, context.getDrawable(drawableId), start, end,
                set, style, false, null);
        this.addItemDecoration(dividerItemDecoration);
        // The view uses the manager held by the decoration, so both work from the same one.
        this.setLayoutManager(dividerItemDecoration.layoutManager);

        com.mikepenz.fastadapter.FastAdapter adapter = new com.mikepenz.fastadapter.FastAdapter();
        // The item adapter sits at index 0 of the FastAdapter.
        adapter.addAdapter(0, this.dailyItems);
        this.setAdapter(adapter);
        // isInEditMode is true only in the layout editor preview.
        if(this.isInEditMode()){
            DailyInfoVo[] samples = {DailyInfoVo.SAMPLE, DailyInfoVo.SAMPLE, DailyInfoVo.SAMPLE};
            this.setDailyInfoList(kotlin.collections.CollectionsKt.listOf(samples));
        }

    }

}
