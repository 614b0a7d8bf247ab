/*
 * Holds the in-app scene list and looks scenes up in it as Single values; as built, the list
 * contains only the default scene, which has an internal path and full accessibility. Both lookups
 * scan the list in order and, when nothing matches, throw NoSuchElementException directly, before
 * any Single exists, rather than returning a failed Single.
 */
package app.data.settings;

import com.velvazo.livewallpapers.road.R;

import app.scene.SceneTheme;
import app.scene.model.Accessibility;
import app.scene.model.InternalScenePath;
import app.scene.model.SceneInfo;
import app.detail.CollectionUtils;
import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SceneCatalog {
    public final SceneInfo defaultScene = new SceneInfo(SceneTheme.ROAD, (int) R.string.road_title, kotlin.collections.EmptyList.INSTANCE, new InternalScenePath("com.velvazo.livewallpapers.road", null, false, 6), Accessibility.FULL);

    public final List<SceneInfo> scenesList = CollectionUtils.listOf(this.defaultScene);

    /**
     * Returns the id of the first scene whose path is internal; with the current list, that is the
     * default scene's id.
     */
    public final Single<SceneTheme> firstInternalSceneId() {
        Iterator<SceneInfo> it = this.scenesList.iterator();
        while (true) if (it.hasNext()) {
            Object next = it.next();
            if (((SceneInfo) next).path instanceof InternalScenePath) {
                Single<SceneTheme> single = Single.just(((SceneInfo) next).sceneId);
                return single;
            }
        } else {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Compares ids with ==, so an id matches only when it is the same instance as the stored
     * sceneId.
     */
    public final Single<SceneInfo> sceneById(SceneTheme id) {
        Iterator<SceneInfo> it = this.scenesList.iterator();
        while (true) if (it.hasNext()) {
            Object next = it.next();
            if (((SceneInfo) next).sceneId == id) {
                Single<SceneInfo> single = Single.just((SceneInfo) next);
                return single;
            }
        } else {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
