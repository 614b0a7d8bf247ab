/*
 * Shows a weather block: it inflates view_empty_space into itself and fills an icon, a description
 * and two temperature texts from an EmptySpaceVo. It also sizes itself to the display height left
 * after a date-time block and the navigation bar. setHeight writes into layoutParams, which
 * Android leaves null until the view has a parent, so it must be called after the view is
 * attached.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail.view.emptyspace

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.wallpaper.live.clean.presentation.feature.detail.measureFullHeight
import app.wallpaper.live.clean.presentation.feature.detail.setTextOrGone
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceVo
import app.format.WeatherIconResolver
import com.velvazo.livewallpapers.road.R
import kotlinx.android.synthetic.main.view_empty_space.view.*

class EmptySpaceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    // Read fresh from the default display's metrics on each access, in pixels.
    private val displayHeight: Int
        get() {
            val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics().apply {
                windowManager.defaultDisplay.getMetrics(this)
            }
            return metrics.heightPixels
        }

    private val navigationHeight: Int
        get() {
            val resources = context.resources
            // getIdentifier returns 0 when the platform dimen is absent, and the height then
            // counts as 0.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    private val iconMapper = WeatherIconResolver(context)

    init {
        View.inflate(context, R.layout.view_empty_space, this)

        // The layout preview has no real data, so it shows the sample instead.
        if (isInEditMode) {
            setEmptySpace(EmptySpaceVo.SAMPLE)
        }
    }

    fun setEmptySpace(emptySpace: EmptySpaceVo) {
        weatherImageView.setImageResource(iconMapper.getIconResource(emptySpace.weatherImageType))
        weatherDescrTextView.text = emptySpace.weatherDescription
        tempTextView.setTextOrGone(emptySpace.temperatureText)
        tempFeelsLikeTextView.setTextOrGone(emptySpace.tempFeelsLikeText)
    }

    fun setHeight(dateTimeHeight: Int) {
        val dateTimeFullHeight = measureFullHeight(dateTimeHeight).height
        // Example: a 2000 px display, a 300 px full date-time height and a 126 px navigation bar
        // give a height of 1574 px.
        layoutParams.height = displayHeight - dateTimeFullHeight - navigationHeight
    }
}
