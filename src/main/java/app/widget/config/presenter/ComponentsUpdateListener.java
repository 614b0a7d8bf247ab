/*
 * Reacts to any change of the preference it is attached to by taking the components updater job
 * from the application component and running update(true). The single shared INSTANCE can be
 * attached to any number of preferences.
 */
package app.widget.config.presenter;

import androidx.preference.Preference;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.startup2.ComponentsUpdaterJob;

import com.velvazo.livewallpapers.App;

public final class ComponentsUpdateListener implements Preference.OnPreferenceChangeListener {
    public static final ComponentsUpdateListener INSTANCE = new ComponentsUpdateListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        App app = App.instance;
        if (app == null) {
            // Thrown when the application singleton is not set yet, so no update runs.
            throw new IllegalStateException("App.instance() called before application is properly initialized!");
        }
        AppComponent component = app.applicationComponent;
        ComponentsUpdaterJob job = ((AppComponent2) component).componentsUpdaterJobProvider.get();
        job.update(true);
        // Returning true lets the preference accept the new value.
        return true;
    }

    public ComponentsUpdateListener() {
    }
}
