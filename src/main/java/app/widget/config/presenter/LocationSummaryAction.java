/*
 * Turns each (widget config, location) pair from the presenter's stream into a one-line location
 * summary and pushes it to the presenter's view state. The wording depends on the config's
 * location type and uses the formatter's string resources, which it reaches through the owning
 * observer block.
 */
package app.widget.config.presenter;

import app.scene.model.WidgetConfig;
import app.scene.model.WidgetLocationById;
import app.scene.model.WidgetLocationCurrent;
import app.scene.model.WidgetLocationNone;
import app.scene.model.WidgetLocationType;

import com.velvazo.livewallpapers.road.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import weather.model.Location2;

public final class LocationSummaryAction extends Lambda<Unit> implements Function1<Pair<? extends WidgetConfig, ? extends Location2>, Unit> {

    public LocationSummaryAction(WidgetConfigObserverBlock presenterOwner) {
        super(1);
        this.presenterOwner = presenterOwner;
    }

    @Override
    public Unit invoke(Pair<? extends WidgetConfig, ? extends Location2> pair) {
        WidgetConfig widgetConfig = pair.component1();
        Location2 location = pair.component2();
        WidgetConfigFormatter formatter = presenterOwner.presenter.widgetConfigFormatter;
        String summary;
        WidgetLocationType locationType = widgetConfig.locationType;
        // For current-location widgets the current_location string is followed by the location
        // name in brackets, so a location named Oslo gives that string plus " (Oslo)".
        if (Intrinsics.areEqual(locationType, WidgetLocationCurrent.INSTANCE)) {
            summary = formatter.resources.loadString(R.string.current_location) + " (" +
                    location.name + ")";
        } else if (Intrinsics.areEqual(locationType, WidgetLocationNone.INSTANCE)) {
            // The none location type is labelled with the gps string, again followed by the name
            // in brackets.
            summary = formatter.resources.loadString(R.string.gps) + " (" +
                    location.name + ")";
        } else if (locationType instanceof WidgetLocationById) {
            // A widget tied to a location id shows only the location name, with no prefix.
            summary = location.name;
        } else {
            // Any other location type throws, so a new WidgetLocationType needs its own branch
            // here.
            throw new NoWhenBranchMatchedException();
        }

        // Sending the summary through the view state means views that attach later also receive
        // it.
        presenterOwner.presenter.getViewState().showLocationSummary(summary);
        return Unit.INSTANCE;
    }


    /**
     * Route to the presenter, whose formatter and view state are used above.
     */
    public final WidgetConfigObserverBlock presenterOwner;

}
