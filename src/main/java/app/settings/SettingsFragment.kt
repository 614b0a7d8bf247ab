/*
 * Shows the settings hierarchy from R.xml.new_settings, optionally narrowed to a nested screen
 * named in the fragment arguments, and applies state that reaches it through the PrefsView
 * methods. onCreatePreferences inflates the hierarchy and picks the root. It then caches the
 * preferences that showContent and setOpenSystemSettingsPrefVisible later update, and attaches
 * click and change listeners. The temperature, speed and pressure unit preferences each get a
 * WeatherUnitChangeListener with index 0, 1 or 2. The cached fields stay null until
 * onCreatePreferences runs or when a key is absent from the chosen root, and every later use goes
 * through ?. so such preferences are skipped.
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import app.reporting.AnalyticsTracker
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import app.mvp.fragment.MvpInjectFragment
import app.config.args.ArgumentDelegate
import app.config.args.ArgumentProvider
import com.arellomobile.mvp.presenter.InjectPresenter
import com.velvazo.livewallpapers.road.R
import javax.inject.Inject
import javax.inject.Provider
import android.os.Parcel

class SettingsFragment : MvpInjectFragment(), PrefsView {

    @InjectPresenter
    lateinit var presenter: PrefsPresenter

    @JvmField
    var presenterProvider: Provider<PrefsPresenter>? = null

    val args by ArgumentDelegate<Arguments>(ArgumentProvider(this, "KEY_ARGUMENTS"))

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    private var manualDisplayPreference: Preference? = null
    private var precipitationPreference: Preference? = null
    private var garlandPreference: Preference? = null
    private var snowmanPreference: CheckBoxPreference? = null
    private var christmasDecorationPreference: CheckBoxPreference? = null
    private var cameraPositionPreference: Preference? = null
    private var systemSettingsPreference: Preference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.new_settings, rootKey)

        // With a null screenName the full hierarchy stays as root. If the key matches a
        // PreferenceScreen, that screen becomes the root and supplies the activity title.
        // Otherwise nothing changes.
        args.screenName?.let {

            val presenter = findPreference<PreferenceScreen?>(it)

            // The type check also rejects a null lookup result, so an unknown key leaves the root
            // untouched.
            if (presenter is PreferenceScreen) {
                activity?.title = presenter.title

                preferenceScreen = presenter
            }
        }
        // These lookups run after the root may have been replaced, so they search only the chosen
        // subscreen. Keys outside it leave their fields null.
        manualDisplayPreference = findPreference(getString(R.string.manual_display_settings_key))
        precipitationPreference = findPreference(getString(R.string.precipitation_intensity_key))
        cameraPositionPreference = findPreference(getString(R.string.camera_position_key))
        garlandPreference = findPreference(getString(R.string.settings_objects_garland_key))
        snowmanPreference = findPreference(getString(R.string.settings_objects_snowman_key))
        christmasDecorationPreference =
            findPreference(getString(R.string.settings_objects_christmas_decoration_key))

        systemSettingsPreference = findPreference(getString(R.string.open_system_app_settings_key))

        // The click opens a dialog that cannot be dismissed by tapping outside it. Cancel only
        // closes the dialog, while OK hands control to SystemSettingsClickListener.
        systemSettingsPreference?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            analytics.logEvent("EVENT_FIX_BACKGROUND_POPUP_DIALOG_SHOWN")
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.fix_opening_detail_window_dialog_message))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancel_button), null)
                .setPositiveButton(getString(R.string.ok_button), SystemSettingsClickListener(this@SettingsFragment))
                .create()
                .show()
            // Returning true marks the click as handled, so the preference framework does nothing
            // further with it.
            true
        }

        (findPreference<Preference>(getString(R.string.weather_units_temperature_key)))
            ?.run { onPreferenceChangeListener = WeatherUnitChangeListener(0, this@SettingsFragment) }
        (findPreference<Preference>(getString(R.string.weather_units_speed_key)))
            ?.run { onPreferenceChangeListener = WeatherUnitChangeListener(1, this@SettingsFragment) }
        (findPreference<Preference>(getString(R.string.weather_units_pressure_key)))
            ?.run { onPreferenceChangeListener = WeatherUnitChangeListener(2, this@SettingsFragment) }
    }

    /**
     * A null title skips setTitle. A disabled checkbox also gets setChecked(false).
     */
    private fun bindPreference(
        preference: Preference,
        prefConfig: PrefConfigVo
    ) {
        with(preference) {
            prefConfig.title?.let { title -> setTitle(title) }
            setEnabled(prefConfig.isEnabled)

            // Enabling a checkbox never re-checks it, so a box cleared while disabled stays
            // unchecked until the user changes it.
            if (this is CheckBoxPreference
                && !prefConfig.isEnabled
            ) {
                setChecked(false)
            }
        }
    }

    override fun setOpenSystemSettingsPrefVisible(
        visible: Boolean
    ) {
        systemSettingsPreference?.apply {
            // Visibility is written only when it differs from the current state.
            if (isVisible != visible) {
                isVisible = visible
            }
        }
    }

    override fun showContent(
        viewObject: SettingsVo
    ) {
        // Each cached preference takes its own config from the view object, and is skipped when
        // absent from the current root.
        manualDisplayPreference?.let { bindPreference(it, viewObject.manualPref) }
        garlandPreference?.let { bindPreference(it, viewObject.garlandPref) }
        snowmanPreference?.let { bindPreference(it, viewObject.snowmanPref) }
        christmasDecorationPreference?.let { bindPreference(it, viewObject.christmasPref) }

        // These two preferences get only setEnabled(...), with no title and no checkbox handling.
        precipitationPreference?.setEnabled(viewObject.isPrecipitationPowerEnabled)

        cameraPositionPreference?.setEnabled(viewObject.isCameraPositionPrefEnabled)
    }

    companion object

    /**
     * Carries the optional key of the nested screen to open. Only screenName is parcelled, and a
     * null value is written and read back as null.
     */
    data class Arguments(
        val screenName: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(screenName)
        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel) = Arguments(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Arguments>(size)
        }
    }

}
