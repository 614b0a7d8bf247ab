package app.weather.wallpaper.presentation;

import o.p.c.j_2;

/**
 * Pairs the emitted weather collection with the location.
 */
public final class PairWithLocation<T, R> implements m.a.c0.k_2 {
    public final e.c.a.b location;

    public PairWithLocation(e.c.a.b location) {
        this.location = location;
    }

    @Override
    public Object apply(Object it) {
        e.c.a.b weatherCollection = (e.c.a.b) it;
        j_2.e(weatherCollection, "it");
        // Order matters: OptionalEnvironmentMapper reads e as the collection and f as the
        // location.
        return new o.e_2<>(weatherCollection, location);
    }
}
