/*
 * Turns a downloaded zip response body into an Observable that unpacks it into file storage under
 * the scene's scenes-prefixed folder; SceneDownloadCallable uses it in flatMapObservable.
 */
package app.data.settings;

import app.weather.cache.FileStorage;
import app.weather.cache.ZipExtractor;
import app.rx.extensions.ExtensionsKt;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import okhttp3.ResponseBody;

public final class SceneBodyMapper<T, R> implements Function {
    public final SceneDownloadCallable sceneDownload;

    public SceneBodyMapper(SceneDownloadCallable sceneDownloadCallable) {
        this.sceneDownload = sceneDownloadCallable;
    }

    /**
     * Nothing is extracted when apply returns, because ObservableCreate runs the ZipExtractor only
     * when the returned Observable is subscribed.
     */
    @Override
    public Object apply(Object value) {
        ResponseBody it = (ResponseBody) value;
        SceneRepository sceneRepository = this.sceneDownload.repository;
        FileStorage fileStorage = sceneRepository.filesDataStore;
        String path = ExtensionsKt.addPathPrefix(this.sceneDownload.sceneInfo.path.getFolderName(), "scenes");
        return new ObservableCreate(new ZipExtractor(fileStorage, path, it));
    }
}
