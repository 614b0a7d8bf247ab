package app.location.airports;

import app.rx.extensions.ExtensionsKt;
import weather.model.Airport;

/**
 * Pairs each airport with its distance to the callable's location. Filtering and sorting then
 * reuse that single computed value.
 */
public final class AirportDistanceMapper extends o.p.c.k_2 implements o.p.b.l_2<Airport, o.e_2<? extends Airport, ? extends Float>> {
    public final NearestAirportsCallable callable;

    public AirportDistanceMapper(NearestAirportsCallable nearestAirportsCallable) {
        super(1);
        this.callable = nearestAirportsCallable;
    }

    @Override
    public o.e_2<? extends Airport, ? extends Float> invoke(Airport airport) {
        Airport airport2 = airport;
        o.p.c.j_2.e(airport2, "it");
        return new o.e_2<>(airport2, Float.valueOf(ExtensionsKt.distanceTo(airport2.geoCoordinates, this.callable.location.geoCoordinates)));
    }
}
