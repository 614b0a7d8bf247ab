/*
 * Holds the collaborators that scene downloads and deletions draw on: the scene cache, file
 * storage, network API and analytics tracker, plus the map of progress subjects.
 * SceneDownloadCallable, SceneBodyMapper and SceneFileDeleter read its fields directly. subjectFor
 * is the shared point where download code writes progress and observers read it.
 */
package app.data.settings;

import app.weather.api.WeatherApi;
import app.weather.cache.FileStorage;
import app.reporting.AnalyticsTracker;
import com.app.main.scene.data.mapper.SceneCache;
import app.scene.SceneTheme;
import app.geometry.Percent;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public final class SceneRepository {
    public final SceneCache sceneInfoMapper;
    public final FileStorage filesDataStore;
    public final WeatherApi weatherApi;
    public final AnalyticsTracker analytics;
    /**
     * Each subject holds an empty Optional while no download of that scene runs, and a Percent
     * while one does.
     */
    public final HashMap<SceneTheme, Subject<com.annimon.stream.Optional<Percent>>> subjects;

    public SceneRepository(SceneCache sceneCache, FileStorage fileStorage, WeatherApi weatherApi, AnalyticsTracker analyticsTracker) {
        this.sceneInfoMapper = sceneCache;
        this.filesDataStore = fileStorage;
        this.weatherApi = weatherApi;
        this.analytics = analyticsTracker;
        this.subjects = new HashMap<>();
    }

    // one download progress subject per scene, created on first request
    public final Subject<com.annimon.stream.Optional<Percent>> subjectFor(SceneTheme sceneId) {
        Map map = this.subjects;
        Subject subject = (Subject) map.get(sceneId);
        if (subject == null) {
            // BehaviorSubject hands each new observer the latest value, starting with empty, and
            // toSerialized lets several threads call onNext on it.
            Subject serialized = BehaviorSubject.createDefault(com.annimon.stream.Optional.empty()).toSerialized();
            subject = serialized;
            map.put(sceneId, subject);
        }
        return (Subject) subject;
    }
}
