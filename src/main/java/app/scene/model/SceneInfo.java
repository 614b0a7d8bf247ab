/*
 * Immutable description of one scene: its SceneTheme id, an int title, a list of int images, a
 * ScenePath and a base Accessibility value. equals, hashCode and toString also reserve a
 * productInfo slot that is always null, so that slot never changes their results.
 */
package app.scene.model;

import java.util.List;

import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

public final class SceneInfo {

    public final SceneTheme sceneId;

    public final int title;

    public final List<Integer> images;

    public final ScenePath path;

    public final Accessibility baseAccessibility;

    public SceneInfo(SceneTheme sceneId, int title, List<Integer> images, ScenePath path, Accessibility baseAccessibility) {
        this.sceneId = sceneId;
        this.title = title;
        this.images = images;
        this.path = path;
        this.baseAccessibility = baseAccessibility;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SceneInfo) {
                // path is compared through the ScenePath subclass's equals, so two
                // InternalScenePath values with the same folder, file and flag match, and any two
                // ExternalScenePath values match.
                SceneInfo info = (SceneInfo) other;
                // productInfo is always null
                if (Intrinsics.areEqual(sceneId, info.sceneId) && title == info.title && Intrinsics.areEqual(images, info.images)
                        && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(path, info.path)
                        && Intrinsics.areEqual(baseAccessibility, info.baseAccessibility)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id hash (0 for null) times 31, adds the raw title int, then multiplies
        // by 31 again; a null id with title 5 gives 155 before the images are added.
        int result = ((sceneId != null ? sceneId.hashCode() : 0) * 31 + title) * 31;
        // productInfo contributes 0
        result = ((result + (images != null ? images.hashCode() : 0)) * 31 + 0) * 31;
        result = (result + (path != null ? path.hashCode() : 0)) * 31;
        return result + (baseAccessibility != null ? baseAccessibility.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AndroidSceneInfo(id=").append(sceneId).append(", title=").append(title).append(", images=")
                .append(images).append(", productInfo=").append((Object) null).append(", path=").append(path)
                .append(", baseAccessibility=").append(baseAccessibility).append(")").toString();
    }
}
