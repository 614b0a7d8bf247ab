/*
 * Maps each incoming Boolean to a new Boolean stream. That stream joins the launch count, the
 * stored tutorial launch count and the current scene's purchase status through
 * NotBoughtTouchFilter. A fresh chain is built for every input.
 */
package app.wallpaper.usecase;

public final class ScenePurchaseFlowMapper<T, R> implements io.reactivex.functions.Function {
    public final ScenePurchaseDependencies source;

    public ScenePurchaseFlowMapper(ScenePurchaseDependencies source) {
        this.source = source;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        io.reactivex.Observable purchaseSceneStateObservable;
        // Only the null check touches the input, so true and false lead to the same stream.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        ScenePurchaseDependencies source = this.source;
        io.reactivex.Observable launchCountObservable = source.preferencesDataStore.observeLaunchCount();
        // OptionalIntMapper turns the stored optional into the int that NotBoughtTouchFilter casts
        // as its second argument.
        io.reactivex.Observable tutorialObservable = source.preferencesDataStore.tutorialShowedFreeLastLaunch.asObservable().map(app.data.settings.OptionalIntMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tutorialObservable, "lastFreeTutorialLaunchCo\u2026    .map { it.orElse(0) }");
        purchaseSceneStateObservable = source.sceneInfoUseCase.getSceneInfoStream().map(app.wallpaper.usecase.PurchaseStateExtractor.INSTANCE).distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(purchaseSceneStateObservable, "getCurrentScenePurchaseS…  .distinctUntilChanged()");
        // Argument order matters because NotBoughtTouchFilter reads its inputs by position. The
        // launch count becomes t1, the tutorial count t2 and the status t3.
        io.reactivex.Observable launchCountObservable2 = io.reactivex.Observable.combineLatest(launchCountObservable, tutorialObservable, purchaseSceneStateObservable, new app.wallpaper.usecase.NotBoughtTouchFilter());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launchCountObservable2, "Observable.combineLatest…ction(t1, t2, t3) }\n    )");
        return launchCountObservable2;
    }
}
