package kotlinx.android.synthetic.main.view_empty_space.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvazo.livewallpapers.road.R

// Views of layout/view_empty_space looked up under a parent view, as the kotlin-android-extensions
// plugin once generated them (Class.cast keeps the plugin's platform types; findViewById itself is
// @Nullable).

val View.weatherImageView get() = ImageView::class.java.cast(findViewById<View>(R.id.weatherImageView))
val View.weatherDescrTextView get() = TextView::class.java.cast(findViewById<View>(R.id.weatherDescrTextView))
val View.tempTextView get() = TextView::class.java.cast(findViewById<View>(R.id.tempTextView))
val View.tempFeelsLikeTextView get() = TextView::class.java.cast(findViewById<View>(R.id.tempFeelsLikeTextView))
