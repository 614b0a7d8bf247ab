/*
 * An Action that boxes the captured int and writes it to the owner's tutorialShowedFreeLastLaunch
 * preference when run, not at construction.
 */
package app.data.settings;

public final class SetIntAction implements io.reactivex.functions.Action {
    public final WeatherPreferences owner;
    public final int value;

    public SetIntAction(WeatherPreferences weatherPreferences, int value) {
        this.owner = weatherPreferences;
        this.value = value;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.tutorialShowedFreeLastLaunch.set(Integer.valueOf(this.value));
    }
}
