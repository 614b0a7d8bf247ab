package app.config.args

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Reads the Parcelable stored under [key] in the fragment's arguments.
 */
class ArgumentProvider(private val fragment: Fragment, private val key: String) {
    fun <T : Parcelable> get(): T = fragment.requireArguments().getParcelable<T>(key)!!
}
