/*
 * Rx mapping that turns a don't-show setting into a stream of whether to show a sale scene,
 * consulting launch count and install time through FirstInstallWithinTwoDaysFilter.
 */
package app.wallpaper.usecase;

public final class DontShowFilter<T, R> implements io.reactivex.functions.Function {
    public final SaleSceneHolder saleSceneHolder;

    public DontShowFilter(SaleSceneHolder saleSceneHolder) {
        this.saleSceneHolder = saleSceneHolder;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        com.annimon.stream.OptionalBoolean dontShow = (com.annimon.stream.OptionalBoolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dontShow, "dontShow");
        // Only an explicit true suppresses the scene; false or an empty value both fall through to
        // the launch-count check.
        if (kotlin.jvm.internal.Intrinsics.areEqual(app.rx.extensions.ExtensionsKt.booleanOrNull(dontShow), Boolean.TRUE)) {
            return io.reactivex.Observable.just(Boolean.FALSE);
        }
        // The filter gets this instance so it can read install time from saleSceneHolder.
        return this.saleSceneHolder.androidPreferencesDataStore.observeLaunchCount().map(new FirstInstallWithinTwoDaysFilter(this));
    }
}
