/*
 * Holds the dependencies that every scene presenter shares and builds one new ScenePresenter per
 * createPresenter call. It adds the per-item sceneId and fromPager flag to the shared scheduler,
 * use cases, formatter and analytics tracker. The constructor rejects null arguments with
 * Intrinsics checks.
 */
package app.scene.select;

import app.reporting.AnalyticsTracker;
import app.scene.SceneTheme;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ScenePresenterFactory {
    public final Scheduler mainScheduler;
    public final SceneUseCases useCases;
    public final SceneFormatter sceneFormatter;
    public final AnalyticsTracker analytics;

    public ScenePresenterFactory(Scheduler mainScheduler,
                                 SceneUseCases useCases,
                                 SceneFormatter sceneFormatter,
                                 AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(sceneFormatter, "sceneFormatter");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.mainScheduler = mainScheduler;
        this.useCases = useCases;
        this.sceneFormatter = sceneFormatter;
        this.analytics = analytics;
    }

    /**
     * Returns a new presenter on each call. fromPager only changes the analytics source event in
     * selectScene and the buy button text chosen by SceneStateMapper.
     */
    public final ScenePresenter createPresenter(final SceneTheme sceneId,
                                                final boolean fromPager) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        return new ScenePresenter(this.mainScheduler, this.useCases, sceneId, fromPager,
                this.sceneFormatter, this.analytics);
    }
}
