/*
 * Bottom bar that hosts a SoftUpdateSnackbarView, keeps it in content, and draws it on a white
 * background with no padding.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.velvazo.livewallpapers.road.R;

public final class SoftUpdateSnackbar extends BaseTransientBottomBar<SoftUpdateSnackbar> {

    public final SoftUpdateSnackbarView content;

    public SoftUpdateSnackbar(ViewGroup parent,
                              SoftUpdateSnackbarView content,
                              com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        this.content = content;
        // LENGTH_INDEFINITE keeps the bar on screen until code dismisses it.
        setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
        this.view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        this.view.setPadding(0, 0, 0, 0);
        // SwipeDisabledBehavior refuses swipe dismissal, so user swipes leave the bar in place.
        setBehavior(new SwipeDisabledBehavior());
    }
}
