package app.wallpaper.usecase;

import app.scene.model.SoftUpdateConfig;

public final class SoftUpdateTimeMapper<T, R> implements m.a.c0.k_2 {

  public final UpdateFailedCheck mapper;
  public final SoftUpdateConfig config;

  @Override
  public Object apply(Object o1) {
    e.c.a.e_2 time = (e.c.a.e_2) o1;
    o.p.c.j_2.e(time, "time");
    // Passes the emitted time together with the last-attempt interval in days, not the fail
    // interval.
    return UpdateFailedChecker.access$isFailIntervalPassed(mapper.updateFailedChecker,
        time,
        config.askForUpdateAfterLastAttemptIntervalDays);
  }

  public SoftUpdateTimeMapper(UpdateFailedCheck mapper,
      SoftUpdateConfig config) {
    this.mapper = mapper;
    this.config = config;
  }
}
