/*
 * Maps an AppUpdateInfo to an Observable that emits it only when a soft-update prompt is due. It
 * reads the first stored update-failure time and the remote soft-update config, and joins them
 * through UpdateFailedCheck into a Boolean. That Boolean goes to UpdateInfoFilter, which emits the
 * info once or stays silent.
 */
package app.wallpaper.usecase;

import java.util.Objects;
import app.flow.SingleZipKt;
import app.scene.data.ConfigProviders;
import app.scene.data.SoftUpdateConfigCallable;
import app.scene.data.SoftUpdateConfigMapper;

public final class SoftUpdateInfoMapper<T, R> implements io.reactivex.functions.Function {

  public final UpdateFailedChecker updateFailedChecker;

  @Override
  public Object apply(Object o1) {
    com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) o1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateInfo, "updateInfo");
    UpdateFailedChecker checker = updateFailedChecker;
    // firstOrError takes one value; if the preference stream completes without any, the result
    // errors instead of hanging.
    io.reactivex.Single<com.annimon.stream.OptionalLong> privateTime = checker.preferencesDataStore.updateFailed.asObservable()
            .firstOrError();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(privateTime, "preferencesDataStore.get\u2026iledTime().firstOrError()");

    ConfigProviders remoteConfigRepository = checker.remoteConfigRepository;
    Objects.requireNonNull(remoteConfigRepository);
    SoftUpdateConfigCallable configCallable = new SoftUpdateConfigCallable<>(remoteConfigRepository);
    // fromCallable defers the config read until subscription, and SoftUpdateConfigMapper then
    // converts the loaded value.
    io.reactivex.Single configSingle = new io.reactivex.internal.operators.single.SingleFromCallable<>(configCallable)
            .map(new SoftUpdateConfigMapper<>(remoteConfigRepository));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(configSingle, "Single.fromCallable {\n  \u2026ateConfigMapper.map(it) }");

    io.reactivex.Single zipped = SingleZipKt.zip(privateTime, configSingle)
            .flatMap(new UpdateFailedCheck<>(checker));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zipped, "Singles.zipToPair(\n     \u2026}\n            }\n        }");
    UpdateInfoFilter filter = new UpdateInfoFilter<>(updateInfo);
    // Nothing runs until the returned Observable is subscribed, and each subscription reads the
    // preferences and the config anew.
    return new io.reactivex.internal.operators.mixed.SingleFlatMapObservable<>(zipped, filter);
  }

  public SoftUpdateInfoMapper(UpdateFailedChecker updateFailedChecker) {
    this.updateFailedChecker = updateFailedChecker;
  }
}
