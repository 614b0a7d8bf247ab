/*
 * Holder for the summary use case, the time provider, the location observer and one Calendar. The
 * Calendar is created with the default time zone and locale when the holder is built.
 * SeasonResolver sets and reads that same calendar on every call, so its time zone decides the day
 * boundaries for both season choice and summary matching.
 */
package app.weather.environment;

import java.util.Calendar;

import app.location.update.LocationsObserver;
import app.weather.timezone.LwpTimeProvider;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryInputs {
    public final CurrentWeatherSummaryUseCase currentWeatherSummaryUseCase;
    public final LwpTimeProvider lwpTimeUseCase;
    public final LocationsObserver locationUseCase;
    public final Calendar calendar;

    public SummaryInputs(final CurrentWeatherSummaryUseCase getCurrentWeatherSummary, final LwpTimeProvider lwpTimeUseCase, final LocationsObserver getLocationUseCase) {
        Intrinsics.checkNotNullParameter(getCurrentWeatherSummary, "getCurrentWeatherSummary");
        Intrinsics.checkNotNullParameter(lwpTimeUseCase, "lwpTimeUseCase");
        Intrinsics.checkNotNullParameter(getLocationUseCase, "getLocationUseCase");
        currentWeatherSummaryUseCase = getCurrentWeatherSummary;
        this.lwpTimeUseCase = lwpTimeUseCase;
        locationUseCase = getLocationUseCase;
        calendar = Calendar.getInstance();
    }
}
