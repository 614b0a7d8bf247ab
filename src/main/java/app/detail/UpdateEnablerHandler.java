package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Inverts each value: true calls setBackgroundSceneVisible(false), and false enables it. The view state
 * must be a WeatherView.
 */
public final class UpdateEnablerHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final UpdateSetup setup;

    public UpdateEnablerHandler(UpdateSetup updateSetup) {
        super(1);
        this.setup = updateSetup;
    }

    @Override
    public Unit invoke(Boolean value) {
        ((WeatherView) this.setup.presenter.getViewState()).setBackgroundSceneVisible(!value);
        return Unit.INSTANCE;
    }
}
