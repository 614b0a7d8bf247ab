/*
 * Gives a TextView fully underlined text, styled as a link.
 */
package app.live.main.clean.presentation.feature.detail

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Shows [text] underlined, as a link.
 */
fun TextView.setLinkText(text: String) {
    // The span runs from 0 to length, covering every character.
    this.text = SpannableString(text).apply { setSpan(UnderlineSpan(), 0, length, 0) }
}
