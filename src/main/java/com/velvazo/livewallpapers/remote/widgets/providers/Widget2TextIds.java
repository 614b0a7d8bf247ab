package com.velvazo.livewallpapers.remote.widgets.providers;

import com.velvazo.livewallpapers.road.R;

import java.util.List;

import o.l.f;
import o.p.b.a;
import o.p.c.k_2;

/**
 * Lists every widget2 text view that takes the widget's font color. A view left out keeps the
 * color from its layout.
 */
final public class Widget2TextIds extends k_2 implements a<List<? extends Integer>> {
    public static final Widget2TextIds INSTANCE = new Widget2TextIds();

    public Widget2TextIds() {
        super(0);
    }

    @Override
    public List<? extends Integer> invoke() {
        return f.t(new Integer[]{
                R.id.timeTextView, R.id.dateTextView, R.id.locationTextView, R.id.descriptionTextView,
                R.id.temperatureTextView, R.id.time0TextView, R.id.temp0TextView, R.id.temp02TextView,
                R.id.time1TextView, R.id.temp1TextView, R.id.temp12TextView, R.id.time2TextView,
                R.id.temp2TextView, R.id.temp22TextView
        });
    }
}
