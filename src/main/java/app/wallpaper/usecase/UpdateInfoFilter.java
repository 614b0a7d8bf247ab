package app.wallpaper.usecase;

public final class UpdateInfoFilter<T, R> implements io.reactivex.functions.Function {

  public final com.google.android.play.core.appupdate.AppUpdateInfo updateInfo;

  @Override
  public Object apply(Object o1) {
    Boolean shouldAsk = (Boolean) o1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shouldAsk, "shouldAsk");
    // Only a true flag yields a stream of updateInfo. False returns the shared Observable
    // that never emits.
    if (shouldAsk.booleanValue()) {
      return io.reactivex.Observable.just(updateInfo);
    }
    return io.reactivex.internal.operators.observable.ObservableNever.INSTANCE;
  }

  public UpdateInfoFilter(com.google.android.play.core.appupdate.AppUpdateInfo updateInfo) {
    this.updateInfo = updateInfo;
  }
}
