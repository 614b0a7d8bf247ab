package app.wallpaper.usecase;

import java.util.Objects;
import app.flow.SingleZipKt;
import app.scene.data.RemoteConfigRepository;
import app.scene.data.SoftUpdateConfigCallable;
import app.scene.data.SoftUpdateConfigMapFunction;

/**
 * Pairs the stored failure time with the remote soft-update config, then passes the result to an
 * UpdateInfoFilter holding the same update info.
 */
public final class SoftUpdateInfoMapper<T, R> implements m.a.c0.k_2 {

  public final UpdateFailedChecker updateFailedChecker;

  @Override
  public Object apply(Object o1) {
    e.g.a.d.a.a.a updateInfo = (e.g.a.d.a.a.a) o1;
    o.p.c.j_2.e(updateInfo, "updateInfo");
    UpdateFailedChecker checker = updateFailedChecker;
    // The failure time and the config are both built anew on every call, so nothing carries over
    // between update infos.
    m.a.v<e.c.a.e_2> privateTime = checker.preferencesDataStore.failedTime.asObservable()
            .r();
    o.p.c.j_2.d(privateTime, "preferencesDataStore.get\u2026iledTime().firstOrError()");

    RemoteConfigRepository remoteConfigRepository = checker.remoteConfigRepository;
    // Throws NullPointerException when the checker holds no remote repository.
    Objects.requireNonNull(remoteConfigRepository);
    SoftUpdateConfigCallable configCallable = new SoftUpdateConfigCallable<>(remoteConfigRepository);
    m.a.v configSingle = new m.a.d0.e.e.j_2<>(configCallable)
            .j(new SoftUpdateConfigMapFunction<>(remoteConfigRepository));
    o.p.c.j_2.d(configSingle, "Single.fromCallable {\n  \u2026ateConfigMapper.map(it) }");

    m.a.v zipped = SingleZipKt.zip(privateTime, configSingle)
            .g(new UpdateFailedCheck<>(checker));
    o.p.c.j_2.d(zipped, "Singles.zipToPair(\n     \u2026}\n            }\n        }");
    UpdateInfoFilter filter = new UpdateInfoFilter<>(updateInfo);
    return new m.a.d0.e.c.c<>(zipped, filter);
  }

  public SoftUpdateInfoMapper(UpdateFailedChecker updateFailedChecker) {
    this.updateFailedChecker = updateFailedChecker;
  }
}
