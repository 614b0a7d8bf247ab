/*
 * Function from a stored OptionalLong time to the result of
 * UpdateFailedChecker.isFailIntervalPassed, using the checker held by an UpdateFailedCheck and a
 * SoftUpdateConfig.
 */
package app.wallpaper.usecase;

import app.scene.model.SoftUpdateConfig;

public final class SoftUpdateTimeMapper<T, R> implements io.reactivex.functions.Function {

  public final UpdateFailedCheck mapper;
  public final SoftUpdateConfig config;

  @Override
  public Object apply(Object o1) {
    com.annimon.stream.OptionalLong time = (com.annimon.stream.OptionalLong) o1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "time");
    // An empty OptionalLong is passed through unchanged; how it is judged is up to
    // isFailIntervalPassed.
    return UpdateFailedChecker.isFailIntervalPassed(mapper.updateFailedChecker,
        time,
        config.askForUpdateAfterLastAttemptIntervalDays);
  }

  public SoftUpdateTimeMapper(UpdateFailedCheck mapper,
      SoftUpdateConfig config) {
    this.mapper = mapper;
    this.config = config;
  }
}
