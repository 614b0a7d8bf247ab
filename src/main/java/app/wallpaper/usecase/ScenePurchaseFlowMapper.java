package app.wallpaper.usecase;

public final class ScenePurchaseFlowMapper<T, R> implements m.a.c0.k_2 {
    public final ScenePurchaseDependencies source;

    public ScenePurchaseFlowMapper(ScenePurchaseDependencies source) {
        this.source = source;
    }

    @Override // m.a.c0.k_2
    public Object apply(Object obj) {
        m.a.o_2 purchaseSceneStateObservable;
        o.p.c.j_2.e((Boolean) obj, "it");
        ScenePurchaseDependencies source = this.source;
        m.a.o_2 launchCountObservable = source.preferencesDataStore.observeLaunchCount();
        m.a.o_2 tutorialObservable = source.preferencesDataStore.lastFreeTutorialLaunchCount.observe().w(app.data.settings.OptionalIntMapper.instance);
        o.p.c.j_2.d(tutorialObservable, "lastFreeTutorialLaunchCo\u2026    .map { it.orElse(0) }");
        purchaseSceneStateObservable = source.sceneInfoUseCase.getSceneInfoStream().w(app.wallpaper.usecase.PurchaseStateExtractor.INSTANCE).n();
        o.p.c.j_2.d(purchaseSceneStateObservable, "getCurrentScenePurchaseS…  .distinctUntilChanged()");
        // NotBoughtTouchFilter receives, in order, the launch count, the last free-tutorial launch
        // count and the purchase status.
        m.a.o_2 launchCountObservable2 = m.a.o_2.i(launchCountObservable, tutorialObservable, purchaseSceneStateObservable, new app.wallpaper.usecase.NotBoughtTouchFilter());
        o.p.c.j_2.d(launchCountObservable2, "Observable.combineLatest…ction(t1, t2, t3) }\n    )");
        return launchCountObservable2;
    }
}
