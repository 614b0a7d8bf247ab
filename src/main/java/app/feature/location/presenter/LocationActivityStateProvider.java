/*
 * Injection provider that supplies the location screen's Arguments by asking the activity provider
 * for the activity on every get and casting the activity's getArguments result.
 */
package app.feature.location.presenter;

import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class LocationActivityStateProvider implements Provider<LocationActivity.Arguments> {
    public final Provider<LocationActivity> activityProvider;

    public LocationActivityStateProvider(Provider<LocationActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public LocationActivity.Arguments get() {
        LocationActivity.Arguments arguments = (LocationActivity.Arguments) this.activityProvider.get().getArguments();
        // A missing argument object fails here with a NullPointerException carrying this message,
        // rather than handing null to whatever is injected with it.
        Objects.requireNonNull(arguments, "Cannot return null from a non-@Nullable @Provides method");
        return arguments;
    }
}
