/*
 * Frame layout that keeps every added child hidden except the inflated progress view, until
 * showContent shows one content child and hides the rest. The constructor adds the progress view,
 * and onFinishInflate then records each child's id and index. showContent picks the first child
 * whose id differs from the progress view's and uses those records to decide whether to switch.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvazo.livewallpapers.road.R;

import app.view.ViewUtilsKt;

/**
 * Shows {@link #progressView} until {@link #showContent()} switches to the content child.
 */
public final class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = inflate(context, R.layout.view_progress_layout, null);

        childIndexes = new SparseIntArray();
        displayedViewId = -1;

        // addView sets every child GONE, this one included, so the progress view's visibility is
        // set again afterwards through setGone with false.
        addView(progressView);
        if (progressView != null) ViewUtilsKt.setGone(progressView, false);
        setLayoutTransition(new LayoutTransition());
    }

    public final View progressView;

    public final SparseIntArray childIndexes;

    public int displayedViewId;

    private final int getContentId() {
        int progressViewId = progressView.getId();
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);
            int id = child.getId();
            // Children without an id are skipped; if none match, the id shown last is kept.
            if (id != progressViewId && id != View.NO_ID) return id;
        }
        return getDisplayedViewId();
    }

    public final void showContent() {
        int newDisplayedViewId = getContentId();
        int newDisplayedViewIndex = childIndexes.get(newDisplayedViewId, -1);
        // Only ids recorded in onFinishInflate change visibility. An unknown id, such as -1 or the
        // id of a child added later, leaves all views as they are, yet it still becomes
        // displayedViewId.
        if (newDisplayedViewIndex >= 0) {
            for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
                View view = getChildAt(i);
                ViewUtilsKt.setGone(view, view.getId() != newDisplayedViewId);
            }
        }
        displayedViewId = newDisplayedViewId;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        childIndexes.clear();
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            childIndexes.put(getChildAt(i).getId(), i);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (isInEditMode()) {
            super.addView(child, index, params);
        } else {
            child.setVisibility(View.GONE);
            super.addView(child, index, params);
        }
    }

    private final int getDisplayedViewId() {
        return displayedViewId;
    }
}
