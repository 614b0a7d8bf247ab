/*
 * Builds the preference screen that configures one widget. The XML screen is inflated first, then
 * preferences created in code are appended according to the parcelable Arguments. Every key except
 * the notification one ends with the widget id, so each widget's settings are stored separately.
 * The presenter pushes the location text back through showLocationSummary.
 */
package app.widget.config.presenter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Xml
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import app.config.args.ArgumentDelegate
import app.config.args.ArgumentProvider
import app.mvp.fragment.MvpInjectFragment
import app.scene.model.WidgetConfig
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat
import com.velvazo.livewallpapers.road.R
import javax.inject.Inject
import javax.inject.Provider

class WidgetConfigFragment : MvpInjectFragment(), WidgetConfigView {

    /**
     * Managed by Moxy through the InjectPresenter annotation.
     */
    @InjectPresenter
    lateinit var presenter: WidgetConfigPresenter

    @Inject
    lateinit var presenterProvider: Provider<WidgetConfigPresenter>

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.widget_settings, rootKey)
        // If the screen key is not found, nothing is added. Otherwise preferences are appended in
        // the order written here, and the notification checkbox and the location entry are never
        // both added.
        lazyWidgetScreen?.run {
            if (args.withNotificationEnabled) addPreference(lazyNotificationPreference)
            else addPreference(lazyLocationPreference)
            addPreference(lazyBackgroundColorPreference)
            addPreference(lazyFontColorPreference)
            if (args.withForecast) addPreference(lazyForecastPreference)
        }
    }

    override fun onDestroyViewHook() {}

    override fun showLocationSummary(locationSummary: String) {
        // Reading the lazy property creates the location preference even when the notification
        // variant was added instead.
        lazyLocationPreference.summary = locationSummary
    }

    /**
     * Lazy so the lookup runs only after setPreferencesFromResource has inflated the screen.
     */
    private val lazyWidgetScreen by lazy {
        findPreference<PreferenceScreen?>(getString(R.string.widget_category_key))
    }

    private val lazyNotificationPreference by lazy {
        CheckBoxPreference(requireContext()).apply {
            title = getString(R.string.use_notification_title)
            setDefaultValue(true)
            // The key carries no widget id, so all widgets share this checkbox value.
            key = SHOW_MAIN_NOTIFICATION
            onPreferenceChangeListener = ComponentsUpdateListener.INSTANCE
        }
    }

    private val lazyLocationPreference by lazy {
        Preference(requireContext()).apply {
            title = getString(R.string.location_settings_screen_title)
            summary = getString(R.string.current_location)
            key = keyFor(locationKeyPrefix)
            onPreferenceClickListener = LocationsClickListener(this@WidgetConfigFragment)
        }
    }

    private val lazyColorAttrs by lazy {
        // next() moves past the document start and nextTag() lands on the first element, whose
        // attributes become the AttributeSet. Any parsing error yields null, and both color
        // preferences receive this same result.
        resources.getXml(R.xml.color_picker_attr)
            .run {
                try {
                    next()
                    nextTag()
                    Xml.asAttributeSet(this)
                } catch (e: Exception) {
                    null
                }
            }
    }

    private val lazyBackgroundColorPreference by lazy {
        ColorPreferenceCompat(requireContext(), lazyColorAttrs).apply {
            title = getString(R.string.widget_background_color_title)
            key = keyFor(backgroundColorKeyPrefix)
            // toInt() is needed because 0xFFFFFFFF and 0xFF212121 exceed the Int range and are
            // Long literals. 0x1E212121 fits in an Int as written.
            setDefaultValue(if (args.withNotificationEnabled) 0xFFFFFFFF.toInt() else 0x1E212121)
        }
    }

    private val lazyFontColorPreference by lazy {
        ColorPreferenceCompat(requireContext(), lazyColorAttrs).apply {
            title = getString(R.string.widget_font_color_title)
            key = keyFor(fontColorKeyPrefix)
            setDefaultValue(if (args.withNotificationEnabled) 0xFF212121.toInt() else 0xFFFFFFFF.toInt())
        }
    }

    private val lazyForecastPreference by lazy {
        ListPreference(requireContext()).apply {
            key = keyFor(forecastTypeKeyPrefix)
            title = getString(R.string.forecast)
            dialogTitle = getString(R.string.forecast)
            entries = resources.getStringArray(R.array.forecast_intervals)
            entryValues = resources.getStringArray(R.array.forecast_intervals_values)
            // "%s" makes the ListPreference show the currently selected entry as its summary.
            summary = "%s"
            // The default is the enum's string form. It must appear among
            // forecast_intervals_values for an entry to show as selected.
            setDefaultValue(WidgetConfig.ForecastType.ONE_DAY.toString())
        }
    }

    /**
     * With widgetId "7", locationKeyPrefix gives "widget_location_7" and fontColorKeyPrefix gives
     * "widget_font_color_key7", because only the location prefix ends in an underscore.
     */
    private fun keyFor(prefix: String) = prefix + args.widgetId


    /*------------Arguments--------------------*/

    data class Arguments(
        val widgetId: String,
        val withForecast: Boolean,
        val withNotificationEnabled: Boolean
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = ArgumentsCreator()
        }

        override fun describeContents(): Int = 0
        /**
         * Fields are written as string, int, int, with each boolean stored as 1 or 0.
         * createFromParcel reads them back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(widgetId)
            writeInt(if (withForecast) 1 else 0)
            writeInt(if (withNotificationEnabled) 1 else 0)
        }

        class ArgumentsCreator : Parcelable.Creator<Arguments> {
            /**
             * readString()!! throws if a null id was read. Any non-zero int reads back as true.
             */
            override fun createFromParcel(parcel: Parcel): Arguments = with(parcel) {
                Arguments(
                    widgetId = readString()!!,
                    withForecast = readInt() != 0,
                    withNotificationEnabled = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<out Arguments?> = arrayOfNulls(size)

        }
    }

    /**
     * Supplied through ArgumentDelegate under KEY_ARGUMENTS. onCreatePreferences, keyFor and the
     * color defaults all read it.
     */
    val args by ArgumentDelegate<Arguments>(ArgumentProvider(this, KEY_ARGUMENTS))

    companion object {
        private const val KEY_ARGUMENTS = "KEY_ARGUMENTS"
        private const val SHOW_MAIN_NOTIFICATION = "show_main_notification_key"
        private const val locationKeyPrefix = "widget_location_"
        private const val backgroundColorKeyPrefix = "widget_background_color_key"
        private const val fontColorKeyPrefix = "widget_font_color_key"
        private const val forecastTypeKeyPrefix = "widget_forecast_type_key"
    }
}
