package app.wallpaper.usecase;

public final class UpdateInfoFilter<T, R> implements m.a.c0.k_2 {

  public final e.g.a.d.a.a.a updateInfo;

  @Override
  public Object apply(Object o1) {
    Boolean shouldAsk = (Boolean) o1;
    o.p.c.j_2.e(shouldAsk, "shouldAsk");
    // Only a true flag yields a stream of updateInfo. False returns the shared m.a.d0.e.d.d0.e
    // value.
    if (shouldAsk.booleanValue()) {
      return m.a.o_2.v(updateInfo);
    }
    return m.a.d0.e.d.d0.e;
  }

  public UpdateInfoFilter(e.g.a.d.a.a.a updateInfo) {
    this.updateInfo = updateInfo;
  }
}
