package app.wallpaper.usecase;

/**
 * When the dont-show value is TRUE, the result is false and the launch count is never read.
 */
public final class DontShowFilter<T, R> implements m.a.c0.k_2 {
    public final SaleSceneHolder saleSceneHolder;

    public DontShowFilter(SaleSceneHolder saleSceneHolder) {
        this.saleSceneHolder = saleSceneHolder;
    }

    @Override // m.a.c0.k_2
    public Object apply(Object obj) {
        e.c.a.c dontShow = (e.c.a.c) obj;
        o.p.c.j_2.e(dontShow, "dontShow");
        if (o.p.c.j_2.a(e.n.a.a.g(dontShow), Boolean.TRUE)) {
            return m.a.o_2.v(Boolean.FALSE);
        }
        // Otherwise the stored launch count goes through FirstInstallWithinTwoDaysFilter.
        return this.saleSceneHolder.androidPreferencesDataStore.getObservable().w(new FirstInstallWithinTwoDaysFilter(this));
    }
}
