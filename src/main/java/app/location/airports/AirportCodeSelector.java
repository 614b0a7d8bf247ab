package app.location.airports;

import weather.model.Airport;

/**
 * Reduces a distance pair to its airport's ICAO code, which is the value NearestAirportsCallable
 * returns.
 */
public final class AirportCodeSelector extends o.p.c.k_2 implements o.p.b.l_2<o.e_2<? extends Airport, ? extends Float>, String> {
    public static final AirportCodeSelector INSTANCE = new AirportCodeSelector();

    public AirportCodeSelector() {
        super(1);
    }

    @Override
    public String invoke(o.e_2<? extends Airport, ? extends Float> pair) {
        o.e_2<? extends Airport, ? extends Float> pair2 = pair;
        o.p.c.j_2.e(pair2, "it");
        return ((Airport) pair2.e).icaoCode;
    }
}
