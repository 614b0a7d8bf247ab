/*
 * Extension getters on Activity for the location screen's views, each running findViewById and
 * Class.cast on every read. They return null when the id is absent and throw ClassCastException
 * when the id holds another view type.
 */
package kotlinx.android.synthetic.main.activity_location

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvazo.livewallpapers.road.R

// Views of layout/activity_location, as the kotlin-android-extensions plugin once generated them
// (Class.cast keeps the plugin's platform types; findViewById itself is @Nullable).

val Activity.locationsRecyclerView get() = RecyclerView::class.java.cast(findViewById<View>(R.id.locationsRecyclerView))
val Activity.searchRecyclerView get() = RecyclerView::class.java.cast(findViewById<View>(R.id.searchRecyclerView))
val Activity.allowButton get() = Button::class.java.cast(findViewById<View>(R.id.allowButton))
/**
 * Same property name as the refresh getter of the detail layout, but typed SwipeRefreshLayout.
 * Importing both packages into one file makes the name ambiguous.
 */
val Activity.refresh get() = SwipeRefreshLayout::class.java.cast(findViewById<View>(R.id.refresh))
val Activity.emptyMessageView get() = TextView::class.java.cast(findViewById<View>(R.id.emptyMessageView))
val Activity.searchLayout get() = FrameLayout::class.java.cast(findViewById<View>(R.id.searchLayout))
val Activity.progressBar get() = ProgressBar::class.java.cast(findViewById<View>(R.id.progressBar))
