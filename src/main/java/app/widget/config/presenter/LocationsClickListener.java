/*
 * Opens the locations screen for the widget being configured when its preference is clicked,
 * passing the widget id taken from the fragment presenter's arguments.
 */
package app.widget.config.presenter;

import androidx.preference.Preference;

import app.navigation.Screen;

public final class LocationsClickListener implements Preference.OnPreferenceClickListener {
    public final WidgetConfigFragment host;

    public LocationsClickListener(WidgetConfigFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        WidgetConfigPresenter presenter = host.presenter;
        presenter.router.navigate(Screen.LOCATIONS, presenter.arguments.getWidgetId());
        // True marks the click as handled.
        return true;
    }
}
