package app.widget.config.presenter;

import androidx.preference.Preference;

import app.navigation.Screen;

public final class LocationsClickListener implements Preference.OnPreferenceClickListener {
    public final WidgetConfigHost host;

    public LocationsClickListener(WidgetConfigHost host) {
        this.host = host;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The presenter is read through the host on every click, so it must already be bound to
        // the fragment.
        WidgetConfigPresenter presenter = host.getFragment().presenter;
        presenter.router.navigate(Screen.LOCATIONS, presenter.arguments.getWidgetId());
        // Returning true marks the click as handled.
        return true;
    }
}
