package app.wallpaper.usecase;

public final class TouchAllowedCombiner<T1, T2, T3, R> implements m.a.c0.f<T1, T2, T3, R> {
    @Override // m.a.c0.f
    public final R a(T1 t1, T2 t2, T3 t3) {
        boolean detailNotShowing = !((e.c.a.c) t1).a;
        e.c.a.b fragmentOptional = (e.c.a.b) t2;
        e.c.a.b sceneOptional = (e.c.a.b) t3;
        // Allows touches only while detail is not showing and both the fragment and scene checks
        // also pass.
        return (R) Boolean.valueOf(detailNotShowing && fragmentOptional.a() && sceneOptional.a());
    }
}
