/*
 * Bottom bar behavior that reports no child view as swipe-dismissable, so a swipe never dismisses
 * it.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SwipeDisabledBehavior extends BaseTransientBottomBar.Behavior {
    @Override
    public boolean canSwipeDismissView(View child) {
        return false;
    }
}
