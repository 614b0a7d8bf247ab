package app.weather.cache;

import e.c.a.e_2;

import o.p.c.j_2;

public final class CacheClearMapper extends o.p.c.k_2 implements o.p.b.l_2<e_2, m.a.b> {
    public final WeatherTimeCache cache;

    public CacheClearMapper(WeatherTimeCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public Object invoke(Object it) {
        // The cast throws ClassCastException for any other type; the returned value comes from
        // eventsHandler.clear().
        j_2.e((e_2) it, "it");
        return cache.eventsHandler.clear();
    }
}
