/*
 * Lets the pull-to-refresh gesture follow an AppBarLayout: a listener copies the bar's latest
 * vertical offset into a field, and canChildScrollUp reads that field to decide whether a refresh
 * may start.
 */
package com.velvazo.livewallpapers.presentation.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {

    public int mScrollUpChildOffset;
    public AppBarLayout mScrollUpChild;

    public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean canChildScrollUp() {
        // SwipeRefreshLayout starts a refresh only when this returns false, and AppBarLayout
        // reports 0 when fully expanded. An offset of -120 therefore returns true and blocks the
        // pull. With no bar set, the default child check applies.
        return mScrollUpChild != null ? mScrollUpChildOffset != 0 : super.canChildScrollUp();
    }

    public final void setScrollUpChild(AppBarLayout scrollUpChild) {
        // A null argument is ignored and any earlier bar stays in use.
        if (scrollUpChild != null) {
            mScrollUpChild = scrollUpChild;
            AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    mScrollUpChildOffset = verticalOffset;
                }
            };
            mScrollUpChild.addOnOffsetChangedListener(listener);
        }
    }
}
