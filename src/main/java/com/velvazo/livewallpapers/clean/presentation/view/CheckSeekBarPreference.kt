/*
 * A preference that pairs a checkbox with a 0–100 seek bar and stores both as one string set, such
 * as {"true", "50"}. User changes from either view go through updateValues. It clamps the
 * progress, persists only when something changed, and calls notifyChanged so the bound views are
 * refreshed from the fields.
 */
package com.velvazo.livewallpapers.clean.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.config.AttrIds
import com.velvazo.livewallpapers.road.R

class CheckSeekBarPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    private lateinit var seekBar: SeekBar
    private lateinit var checkBox: CheckBox
    private var text: String = ""
    private var inverted: Boolean = false

    init {
        layoutResource = R.layout.preference_check_seekbar
        attrs?.let {
            // Index 0 is read as the checkbox text and index 1 as inverted, following the order of
            // AttrIds.iconAttrIds.
            context.obtainStyledAttributes(it, AttrIds.iconAttrIds).run {
                text = getString(0) ?: ""
                inverted = getBoolean(1, false)
                recycle()
            }
        }
    }

    /**
     * These defaults apply until a persisted value is loaded.
     */
    private var checked: Boolean = true
    private var progress: Int = 50

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? =
        a.getTextArray(index).toSet()

    override fun onSetInitialValue(defaultValue: Any?) {
        // A set keeps no order, so entries are told apart by content. Any "true" means checked,
        // and the first integer is the progress, so {"false", "30"} gives unchecked at 30. A null
        // set leaves the defaults.
        getPersistedStringSet(defaultValue as Set<String>?)
            ?.let { list ->
                val checked = list.any { it == "true" }
                val progress = list.mapNotNull { it.toIntOrNull() }.firstOrNull() ?: 50
                updateValues(checked = checked, progress = progress)
            }
    }

    private fun updateValues(checked: Boolean? = null, progress: Int? = null) {
        val isChecked = checked ?: this.checked
        // A null argument keeps the current field value. Progress is clamped, so 150 becomes 100.
        val newProgress = progress?.coerceIn(0, 100) ?: this.progress

        //if any updates have been occurred
        if (isChecked != this.checked || newProgress != this.progress) {
            this.checked = isChecked
            this.progress = newProgress

            persistStringSet(arrayOf(
                this.checked.toString(),
                this.progress.toString()
            ).toSet())

            notifyChanged()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        seekBar = holder.findViewById(R.id.seekBar) as SeekBar
        checkBox = holder.findViewById(R.id.checkBox) as CheckBox

        seekBar.run {
            max = 100
            progress = this@CheckSeekBarPreference.progress
            // Normally the seek bar is enabled while the box is unchecked; when inverted, it is
            // enabled while the box is checked.
            isEnabled = if (inverted) checked else !checked
            setOnSeekBarChangeListener(seekBarListener)
        }
        checkBox.run {
            isChecked = checked
            this.text = this@CheckSeekBarPreference.text
            // On a rebind, setting isChecked may fire the listener attached earlier. That call
            // does nothing, because updateValues ignores unchanged values.
            setOnCheckedChangeListener(checkListener)
        }
    }

    /*-----------Listeners--------------*/

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        // Progress is committed only when the drag ends, not on every step.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            updateValues(progress = seekBar.progress)
        }
    }

    private val checkListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> updateValues(checked = isChecked) }
}
