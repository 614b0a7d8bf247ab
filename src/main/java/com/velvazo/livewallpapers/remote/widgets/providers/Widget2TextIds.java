/*
 * Provides, as a shared zero-argument Kotlin function, the fixed list of 14 text view ids that
 * DetailWidget2 recolours. Its INSTANCE is passed to CollectionUtils.lazyValue.
 */
package com.velvazo.livewallpapers.remote.widgets.providers;

import com.velvazo.livewallpapers.road.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class Widget2TextIds extends Lambda<List<? extends Integer>> implements Function0<List<? extends Integer>> {
    public static final Widget2TextIds INSTANCE = new Widget2TextIds();

    public Widget2TextIds() {
        // The 0 given to Lambda is its arity, matching Function0.
        super(0);
    }

    @Override
    public List<? extends Integer> invoke() {
        // Each call builds a new list holding the header views and the time and both temperature
        // views of slots 0 to 2.
        return CollectionsKt.listOf(new Integer[]{
                R.id.timeTextView, R.id.dateTextView, R.id.locationTextView, R.id.descriptionTextView,
                R.id.temperatureTextView, R.id.time0TextView, R.id.temp0TextView, R.id.temp02TextView,
                R.id.time1TextView, R.id.temp1TextView, R.id.temp12TextView, R.id.time2TextView,
                R.id.temp2TextView, R.id.temp22TextView
        });
    }
}
