/*
 * Forwards a click on the view it is attached to as onNegativeClick on the RateMeView listener
 * given at construction.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.rateme;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
    private final RateMeView.ClickListener clickListener;

    NegativeClickListener(RateMeView.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        clickListener.onNegativeClick();
    }
}
