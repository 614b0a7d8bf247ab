package app.location.airports;

import weather.model.Airport;

/**
 * Keeps pairs whose distance is under 30000. This is stricter than the 70000 range used when
 * loading airports.
 */
public final class DistanceFilter extends o.p.c.k_2 implements o.p.b.l_2<o.e_2<? extends Airport, ? extends Float>, Boolean> {
    public static final DistanceFilter INSTANCE = new DistanceFilter();

    public DistanceFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(o.e_2<? extends Airport, ? extends Float> pair) {
        o.e_2<? extends Airport, ? extends Float> pair2 = pair;
        o.p.c.j_2.e(pair2, "it");
        return Boolean.valueOf(((Number) pair2.f).floatValue() < 30000);
    }
}
