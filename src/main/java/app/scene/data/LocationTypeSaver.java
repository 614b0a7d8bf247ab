/*
 * Persists a widget's location choice. Given a WidgetLocationType, it encodes it as a string and
 * returns a Completable that stores that string under the widget id in WeatherPreferences. The
 * encoding mirrors the decoding in WidgetConfigCombiner, so a stored value normally reads back as
 * the same type.
 */
package app.scene.data;

import app.data.settings.StorePairAction;
import app.data.settings.WeatherPreferences;
import app.scene.model.WidgetLocationById;
import app.scene.model.WidgetLocationCurrent;
import app.scene.model.WidgetLocationNone;
import app.scene.model.WidgetLocationType;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTypeSaver<T, R> implements Function {
    public final WidgetDependencies dependencies;
    public final String widgetId;

    public LocationTypeSaver(WidgetDependencies widgetDependencies, String widgetId) {
        this.dependencies = widgetDependencies;
        this.widgetId = widgetId;
    }

    @Override
    public Object apply(Object obj) {
        WidgetLocationType widgetLocationType = (WidgetLocationType) obj;
        Intrinsics.checkNotNullParameter(widgetLocationType, "it");
        WidgetDependencies widgetDependencies = this.dependencies;
        String id = this.widgetId;
        WeatherPreferences weatherPreferences = widgetDependencies.androidPreferencesDataStore;
        Objects.requireNonNull(widgetDependencies.widgetLocationTypeMapper);
        Intrinsics.checkNotNullParameter(widgetLocationType, "locationType");
        String value;
        // Current maps to "current_location", None to "user_location", and ById to its raw id. An
        // id of "abc" is stored as "abc" and decodes back to WidgetLocationById("abc"). A blank
        // id, or one equal to either reserved string, decodes as a different type.
        if (Intrinsics.areEqual(widgetLocationType, WidgetLocationCurrent.INSTANCE)) {
            value = "current_location";
        } else if (Intrinsics.areEqual(widgetLocationType, WidgetLocationNone.INSTANCE)) {
            value = "user_location";
        } else {
            if (!(widgetLocationType instanceof WidgetLocationById)) {
                // Any other WidgetLocationType subtype fails here.
                throw new NoWhenBranchMatchedException();
            }
            value = ((WidgetLocationById) widgetLocationType).locationId;
        }
        Objects.requireNonNull(weatherPreferences);
        Intrinsics.checkNotNullParameter(id, "id");
        StorePairAction storeAction = new StorePairAction(weatherPreferences, id, value);
        // Nothing is written yet: the store runs only when the returned Completable is subscribed,
        // and once more on each further subscription.
        CompletableFromAction completable = new CompletableFromAction(storeAction);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026.setOrDelete(id, value) }");
        return completable;
    }
}
