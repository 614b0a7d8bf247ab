/*
 * Passes its measure specs to FrameLayout unchanged, except in one height case.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Measures its content as unspecified in height when given an AT_MOST height of zero.
 **/
public class HorizontalRecyclerItem extends FrameLayout {

    public HorizontalRecyclerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightSpec = heightMeasureSpec;
        // Measuring against AT_MOST 0 would cap the children at zero height; with UNSPECIFIED they
        // report their natural height. Width and every other height spec pass through as given.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST &&
                MeasureSpec.getSize(heightMeasureSpec) == 0) {
            newHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }
}
