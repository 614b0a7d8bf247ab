package app.wallpaper.usecase;

/**
 * Stateless, so the single INSTANCE is shared by every pipeline that maps with it.
 */
public final class OptionalBooleanUnwrapper<T, R> implements m.a.c0.k_2 {
    public static final OptionalBooleanUnwrapper INSTANCE = new OptionalBooleanUnwrapper();

    @Override // m.a.c0.k_2
    public Object apply(Object obj) {
        e.c.a.b<Boolean> optional = (e.c.a.b) obj;
        o.p.c.j_2.e(optional, "optional");
        return optional.e(Boolean.TRUE);
    }
}
