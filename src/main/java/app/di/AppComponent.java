package app.di;

import com.velvazo.livewallpapers.App;

/**
 * Adds no members of its own to AndroidInjector, parameterized with App.
 */
public interface AppComponent extends dagger.android.AndroidInjector<App> {
}
