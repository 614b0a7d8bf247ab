package app.settings;

import androidx.preference.Preference;

/**
 * Change listener of the three unit preferences (unitType 0 temperature, 1 speed, 2 pressure):
 * each change asks the presenter to update the units and lets the value be saved.
 */
public final class WeatherUnitChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public WeatherUnitChangeListener(int unitType, SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.getPresenter().updateUnits();
        return true;
    }
}
