package app.live.main.util

import android.view.View

/**
 * Hides this view (GONE) when [gone] is true and shows it otherwise. The transition is the caller's
 * (setRateMeVisibility begins one on the scroll view): a second one begun here on the parent would
 * cancel its fade-out and leave the view shown.
 */
fun View.changeVisibilityWithTransition(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
