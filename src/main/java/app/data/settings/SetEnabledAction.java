/*
 * An Action that takes no value: running it sets the owner's dontShowRateMessage preference to
 * true, and repeated runs leave it true.
 */
package app.data.settings;

public final class SetEnabledAction implements io.reactivex.functions.Action {
    public final WeatherPreferences owner;

    public SetEnabledAction(WeatherPreferences weatherPreferences) {
        this.owner = weatherPreferences;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.dontShowRateMessage.set(Boolean.TRUE);
    }
}
