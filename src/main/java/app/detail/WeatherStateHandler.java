/*
 * Turns each (optional WeatherCollection, display units) pair into the detail view's updated
 * label. It reads the collection's downloadTime and formats it through the presenter's
 * updatedTextFormatter, using the time zone and clock style from the units. It then sets the
 * loaded updated string, a space and that time on the WeatherView.
 */
package app.detail;

import app.format.DateTimeFormatter;
import app.weather.detail.point.DetailTimeHolder;
import weather.model.WeatherCollection;
import app.weather.model.units.WeatherDisplayUnits;
import com.velvazo.livewallpapers.road.R;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherStateHandler extends Lambda<Unit> implements Function1<Pair<? extends com.annimon.stream.Optional<WeatherCollection>, ? extends WeatherDisplayUnits>, Unit> {

    public final WeatherStateSetup setup;

    public WeatherStateHandler(WeatherStateSetup weatherStateSetup) {
        super(1);
        this.setup = weatherStateSetup;
    }

    @Override
    public Unit invoke(Pair<? extends com.annimon.stream.Optional<WeatherCollection>, ? extends WeatherDisplayUnits> pair) {
        com.annimon.stream.Optional<WeatherCollection> weatherCollection = pair.getFirst();
        WeatherDisplayUnits displayUnits = pair.getSecond();
        // When isPresent() is false, nothing is shown here. get() is read and cast only after this check
        // passes.
        if (weatherCollection.isPresent()) {
            WeatherView viewState = (WeatherView) this.setup.presenter.getViewState();
            DetailTimeHolder timeHolder = this.setup.presenter.updatedTextFormatter;
            long time = ((WeatherCollection) weatherCollection.get()).downloadTime;
            TimeZone timeZone = displayUnits.timeZone;
            boolean is24HourFormat = displayUnits.clock24Format;
            Objects.requireNonNull(timeHolder);
            Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
            String formattedTime;
            // less than one day away: time only, otherwise with the date
            if (Math.abs(time - System.currentTimeMillis()) < 86400000L) {
                DateTimeFormatter formatter = timeHolder.timeFormatter;
                // Example: a download 3 hours ago gives a difference of 10,800,000 ms, which is
                // under 86,400,000, so a time-only pattern is used: timeFormat24 when
                // clock24Format is true, otherwise timeFormat12.
                formattedTime = formatter.formatTime(time, timeZone, is24HourFormat ? formatter.timeFormat24 : formatter.timeFormat12);
            } else {
                DateTimeFormatter formatter = timeHolder.timeFormatter;
                // Because of the absolute value, a downloadTime a day or more in the future also
                // gets the date form, and a difference of exactly 86,400,000 ms lands here as
                // well.
                formattedTime = formatter.formatTime(time, timeZone, is24HourFormat ? formatter.timeDateFormat24 : formatter.timeDateFormat12);
            }
            // The format patterns come from the formatter's fields; only the label prefix is
            // loaded through the resources data store.
            viewState.setUpdatedText(timeHolder.resourcesDataStore.loadString(R.string.updated) + " " + formattedTime);
        }
        return Unit.INSTANCE;
    }
}
