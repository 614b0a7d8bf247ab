package app.weather.timezone;

import app.location.update.LocationsObserver;

import java.util.TimeZone;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import weather.model.Location2;

/** Time zone of the current location, or the device default when no location is known. */
public final class CurrentTimeZoneUseCase {
    public final ResolveTimeZoneUseCase getTimeZoneUseCase;
    public final LocationsObserver getLocationUseCase;

    public CurrentTimeZoneUseCase(ResolveTimeZoneUseCase getTimeZoneUseCase, LocationsObserver getLocationUseCase) {
        this.getTimeZoneUseCase = getTimeZoneUseCase;
        this.getLocationUseCase = getLocationUseCase;
    }

    /**
     * Each location emission is mapped through s to a new zone source.
     */
    public final Observable<TimeZone> getCurrentTimeZone() {
        Observable timeZones = getLocationUseCase.observeLocation().switchMap(new Function() {
            @Override
            public Object apply(Object o1) {
                com.annimon.stream.Optional location = (com.annimon.stream.Optional) o1;
                Observable result;
                // get() is read and cast to Location2 only when isPresent() is true; otherwise the
                // device default is used.
                if (location.isPresent()) {
                    result = getTimeZoneUseCase.resolveTimeZone((Location2) location.get());
                } else {
                    // getDefault() is read per emission, so a device zone change shows on the next
                    // one.
                    result = Observable.just(TimeZone.getDefault());
                }
                return result;
            }
        });
        return timeZones;
    }
}
