/*
 * Extension helpers that set a View's visibility or enabled state, detach it from its parent
 * ViewGroup, or close the soft keyboard for its window.
 */
package app.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

const val UNSPECIFIED = 0

/**
 * GONE also takes the view out of layout, while setHidden's INVISIBLE keeps its space.
 */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * This only switches between INVISIBLE and VISIBLE.
 */
fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.INVISIBLE else View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Does nothing when the parent is null or not a ViewGroup.
 */
fun View.removeSelfFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .also { imm ->
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
}

/**
 * A measure spec with no size constraint, built from size 0 in UNSPECIFIED mode.
 */
private val UNSPECIFIED_SPEC = View.MeasureSpec.makeMeasureSpec(UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
