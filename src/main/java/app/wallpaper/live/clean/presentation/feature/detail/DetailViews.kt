package app.wallpaper.live.clean.presentation.feature.detail

import android.util.Size
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * A block [heightDp] dp high across this view's width, in pixels of this view's display.
 */
fun View.measureFullHeight(heightDp: Int): Size =
        Size(width, (heightDp * resources.displayMetrics.density).roundToInt())

/**
 * Shows [text], or hides the view (GONE) while the text is null or blank.
 */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}
