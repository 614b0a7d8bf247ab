/*
 * Snackbar content that inflates its layout into itself and acts as a ContentViewCallback for
 * showing and hiding.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.velvazo.livewallpapers.road.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoftUpdateSnackbarView extends ConstraintLayout implements ContentViewCallback {

    public SoftUpdateSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_snackbar_soft_update, this);
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        // The entry animation ignores the given delay and duration: it scales the view
        // horizontally from 0 to full width over 500 ms with an overshoot. Exit has no animation.
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(this, SCALE_X, 0f, 1f);
        scaleAnimator.setInterpolator(new OvershootInterpolator());
        scaleAnimator.setDuration(500);
        scaleAnimator.start();
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }

    public final void setOnInstallClickListener(Function0<Unit> listener) {
        // The button comes from the inflated layout; calling this again replaces the earlier
        // listener.
        findViewById(R.id.installUpdateButton).setOnClickListener(new InstallClickListener(listener));
    }
}
