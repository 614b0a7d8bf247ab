package app.weather.cache;

import e.c.a.e_2;

import o.p.c.j_2;

public final class CacheUpdateMapper extends o.p.c.k_2 implements o.p.b.l_2<e_2, m.a.b> {
    public final WeatherTimeCache cache;

    public CacheUpdateMapper(WeatherTimeCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public Object invoke(Object value) {
        e_2 it = (e_2) value;
        j_2.e(it, "it");
        // Only builds the action here; the offset is written when that action later runs, not
        // during invoke.
        m.a.d0.e.a.g completable = new m.a.d0.e.a.g(new CacheUpdateAction(this, it));
        j_2.d(completable, "Completable.fromAction {…) }\n                    }");
        return completable;
    }
}
