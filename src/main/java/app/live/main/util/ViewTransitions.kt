package app.live.main.util

import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager

/**
 * Hides this view (GONE) when [gone] is true and shows it otherwise, animating the change in its
 * parent.
 */
fun View.changeVisibilityWithTransition(gone: Boolean) {
    (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
    visibility = if (gone) View.GONE else View.VISIBLE
}
