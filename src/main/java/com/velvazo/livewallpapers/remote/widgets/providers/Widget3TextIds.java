/*
 * Provides DetailWidget3, through a shared zero-argument Kotlin function, with the 16 text view
 * ids that take the widget's font colour.
 */
package com.velvazo.livewallpapers.remote.widgets.providers;

import com.velvazo.livewallpapers.road.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class Widget3TextIds extends Lambda<List<? extends Integer>> implements Function0<List<? extends Integer>> {
    public static final Widget3TextIds INSTANCE = new Widget3TextIds();

    public Widget3TextIds() {
        // Arity 0 for Lambda, matching Function0 and its no-argument invoke.
        super(0);
    }

    @Override
    public List<? extends Integer> invoke() {
        // Lists the location view, then the description view and both temperature views for each
        // slot 0 to 4. The slot containers themselves are not included.
        return CollectionsKt.listOf(new Integer[]{
                R.id.locationTextView, R.id.description0TextView,
                R.id.description1TextView, R.id.description2TextView, R.id.description3TextView,
                R.id.description4TextView, R.id.temp0TextView, R.id.temp1TextView,
                R.id.temp2TextView, R.id.temp3TextView, R.id.temp4TextView, R.id.temp02TextView,
                R.id.temp12TextView, R.id.temp22TextView, R.id.temp32TextView, R.id.temp42TextView
        });
    }
}
