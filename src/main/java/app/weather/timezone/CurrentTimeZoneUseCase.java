package app.weather.timezone;

import app.location.update.LocationsObserver;

import java.util.TimeZone;

import m.a.c0.k_2;
import m.a.o_2;

import weather.model.Location;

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
    public final o_2<TimeZone> getCurrentTimeZone() {
        o_2 timeZones = getLocationUseCase.observeLocation().s(new k_2() {
            @Override
            public Object apply(Object o1) {
                e.c.a.b location = (e.c.a.b) o1;
                o_2 result;
                // f() is read and cast to Location only when b() is true; otherwise the device
                // default is used.
                if (location.b()) {
                    result = getTimeZoneUseCase.resolveTimeZone((Location) location.f());
                } else {
                    // getDefault() is read per emission, so a device zone change shows on the next
                    // one.
                    result = o_2.v(TimeZone.getDefault());
                }
                return result;
            }
        });
        return timeZones;
    }
}
