package app.config.args

import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * Property delegate for a fragment argument, read through [provider] on each access.
 */
class ArgumentDelegate<T : Parcelable>(private val provider: ArgumentProvider) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = provider.get()
}
