/*
 * Each property is an extension getter on Activity that calls findViewById on every read, with no
 * caching. Repeated reads repeat the view-tree search, but a replaced view is seen at once.
 * Class.cast returns null when the id is not found. It throws ClassCastException when the id is
 * bound to a view of another type. Any Activity can call these getters, but only one whose content
 * view holds these ids gets views back.
 */
package kotlinx.android.synthetic.main.activity_detail

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.daily.DailyInfoView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.emptyspace.EmptySpaceView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.hourly.HourlyInfoView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.rateme.RateMeView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.scenes.ScenesView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.sunmoon.SunMoonView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.time.DetailTimeView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.weatherdetails.WeatherDetailsView
import com.velvazo.livewallpapers.presentation.ui.custom.ScrollChildSwipeRefreshLayout
import com.velvazo.livewallpapers.road.R

// Views of layout/activity_detail, as the kotlin-android-extensions plugin once generated them.
// Class.cast keeps the platform type the plugin gave (findViewById itself is @Nullable), so callers
// use them directly, and a view absent from one layout variant (coordinator) reads as null.

val Activity.refresh get() = ScrollChildSwipeRefreshLayout::class.java.cast(findViewById<View>(R.id.refresh))
/**
 * Property names repeat the layout ids exactly, snake case included. Renaming an id means renaming
 * the property and every caller.
 */
val Activity.app_bar get() = AppBarLayout::class.java.cast(findViewById<View>(R.id.app_bar))
/**
 * The cast checks the inflated class, so a subclass of HourlyInfoView declared in the layout
 * passes too.
 */
val Activity.hourlyInfoView get() = HourlyInfoView::class.java.cast(findViewById<View>(R.id.hourlyInfoView))
val Activity.locationLayout get() = LinearLayout::class.java.cast(findViewById<View>(R.id.locationLayout))
val Activity.locationNotFoundView get() = TextView::class.java.cast(findViewById<View>(R.id.locationNotFoundView))
/**
 * A MaterialButton under this id still passes the cast because it extends Button, but an
 * ImageButton would throw.
 */
val Activity.menuButton get() = Button::class.java.cast(findViewById<View>(R.id.menuButton))
val Activity.rateMeView get() = RateMeView::class.java.cast(findViewById<View>(R.id.rateMeView))
val Activity.coordinator get() = CoordinatorLayout::class.java.cast(findViewById<View>(R.id.coordinator))
val Activity.detailContentLayout get() = LinearLayout::class.java.cast(findViewById<View>(R.id.detailContentLayout))
val Activity.emptySpaceView get() = EmptySpaceView::class.java.cast(findViewById<View>(R.id.emptySpaceView))
/**
 * A custom view class from the detail feature. Changing its type in the layout XML requires
 * changing the type here as well.
 */
val Activity.scenesView get() = ScenesView::class.java.cast(findViewById<View>(R.id.scenesView))
val Activity.nestedScrollView get() = NestedScrollView::class.java.cast(findViewById<View>(R.id.nestedScrollView))
/**
 * Plain FrameLayout containers, so views or fragments placed into them at run time are not checked
 * by these casts.
 */
val Activity.additionalFragment get() = FrameLayout::class.java.cast(findViewById<View>(R.id.additionalFragment))
val Activity.contentLayout get() = FrameLayout::class.java.cast(findViewById<View>(R.id.contentLayout))
val Activity.timeView get() = DetailTimeView::class.java.cast(findViewById<View>(R.id.timeView))
val Activity.weatherDetailsView get() = WeatherDetailsView::class.java.cast(findViewById<View>(R.id.weatherDetailsView))
val Activity.sunMoonView get() = SunMoonView::class.java.cast(findViewById<View>(R.id.sunMoonView))
val Activity.weatherSourceTextView get() = TextView::class.java.cast(findViewById<View>(R.id.weatherSourceTextView))
val Activity.dailyInfoView get() = DailyInfoView::class.java.cast(findViewById<View>(R.id.dailyInfoView))
val Activity.dailyListLayout get() = LinearLayout::class.java.cast(findViewById<View>(R.id.dailyListLayout))
/**
 * Casting to View accepts any widget, so this getter can never throw; at worst it returns null.
 */
val Activity.timeDivider get() = View::class.java.cast(findViewById<View>(R.id.timeDivider))
val Activity.locationTextView get() = TextView::class.java.cast(findViewById<View>(R.id.locationTextView))
val Activity.locationImageView get() = ImageView::class.java.cast(findViewById<View>(R.id.locationImageView))
/**
 * Like every getter here, it returns null if called before the content view is set.
 */
val Activity.updatedTextView get() = TextView::class.java.cast(findViewById<View>(R.id.updatedTextView))
