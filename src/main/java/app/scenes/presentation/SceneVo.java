/*
 * Value object pairing a scene theme with its list of integer image values for the scenes view.
 * equals, hashCode and toString all cover both fields, so two instances with equal theme and equal
 * images compare equal.
 */
package app.scenes.presentation;

import app.scene.SceneTheme;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SceneVo {

    public final SceneTheme id;

    public final List<Integer> images;

    public SceneVo(SceneTheme id, List<Integer> images) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(images, "images");
        this.id = id;
        this.images = images;
    }

    /**
     * Identity returns true at once; otherwise the other object must be a SceneVo whose id and
     * images are both equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SceneVo) {
                SceneVo that = (SceneVo) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.images, that.images)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        SceneTheme id = this.id;
        // The hash is 31 times the id's hash plus the images' hash; for example, an id hash of 2
        // and an images hash of 5 give 67.
        int result = (id != null ? id.hashCode() : 0) * 31;
        List<Integer> images = this.images;
        result += (images != null ? images.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SceneVo(id=");
        sb.append(id);
        sb.append(", images=");
        sb.append(images);
        sb.append(")");
        return sb.toString();
    }

}
