/*
 * Forwards a click on the view it is attached to as onPositiveClick on the RateMeView listener
 * given at construction.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.rateme;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    private final RateMeView.ClickListener clickListener;

    PositiveClickListener(RateMeView.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        clickListener.onPositiveClick();
    }
}
