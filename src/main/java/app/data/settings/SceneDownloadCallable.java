/*
 * Builds the Completable that downloads and unpacks one external scene while publishing its
 * progress. SceneDownloadCheck runs call inside a CompletableDefer. call logs an analytics event
 * and sets the scene's progress subject to 0%. It then chains the raw fetch, zip extraction
 * through SceneBodyMapper, and progress updates through SceneEventConsumer. EmitDefaultAction
 * clears the progress however the chain ends.
 */
package app.data.settings;

import app.weather.api.WeatherApi;
import app.reporting.AnalyticsTracker;
import app.geometry.Percent;
import app.scene.model.ExternalScenePath;
import app.scene.model.SceneInfo;
import app.detail.CollectionUtils;
import app.rx.extensions.ExtensionsKt;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.subjects.Subject;

import java.util.concurrent.Callable;

public final class SceneDownloadCallable<V> implements Callable {
    public final SceneRepository repository;
    public final SceneInfo sceneInfo;

    public SceneDownloadCallable(SceneRepository sceneRepository, SceneInfo sceneInfo) {
        this.repository = sceneRepository;
        this.sceneInfo = sceneInfo;
    }

    @Override
    public Object call() {
        // only external scenes are downloaded
        if (this.sceneInfo.path instanceof ExternalScenePath) {
            AnalyticsTracker analyticsTracker = this.repository.analytics;
            StringBuilder eventName = new StringBuilder("download_");
            eventName.append(this.sceneInfo.sceneId);
            analyticsTracker.logEvent(eventName.toString());
            // subjectFor returns the same subject that observers of this scene's progress hold, so
            // they see 0% before the request starts on subscription.
            Subject<com.annimon.stream.Optional<Percent>> subject = this.repository.subjectFor(this.sceneInfo.sceneId);
            subject.onNext(com.annimon.stream.Optional.of(CollectionUtils.percentOf(0.0F)));
            WeatherApi weatherApi = this.repository.weatherApi;
            // ignoreElements drops the SyncState items once doOnNext has used them, so subscribers
            // see only completion or an error.
            Object completable = new ObservableIgnoreElementsCompletable(new SingleFlatMapObservable(ExtensionsKt.mapCommunicateException(weatherApi.fetchRawUrl(null)), new SceneBodyMapper(this)).doOnNext(new SceneEventConsumer(subject))).doFinally(new EmitDefaultAction(subject));
            return completable;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
