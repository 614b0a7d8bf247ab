/*
 * Immutable value describing one scene entry: its theme id, an optional store SKU and a drawable
 * resource id. Equality, hashing and toString all use the same three fields.
 */
package app.scene.horizontal;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scene.SceneTheme;

import java.util.Objects;

public final class SceneVo {
    @NonNull public final SceneTheme sceneId;
    @Nullable public final String marketSku;
    public final int imageRes;

    /**
     * Nothing is validated here, and only marketSku is annotated as allowed to be null.
     */
    public SceneVo(@NonNull SceneTheme sceneId, @Nullable String marketSku, @DrawableRes int imageRes) {

        this.sceneId = sceneId;
        // the marketSku argument is kept as given
        this.marketSku = marketSku;
        this.imageRes = imageRes;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof SceneVo)) {
            return false;
        }

        SceneVo o = (SceneVo) other;

        // Instances are equal only when scene, SKU and image all match.
        return Objects.equals(this.sceneId, o.sceneId)
                && Objects.equals(this.marketSku, o.marketSku)
                && imageRes == o.imageRes;
    }

    @Override
    public int hashCode() {
        // Combines sceneId, marketSku and imageRes with multiplier 31, with a null SKU counting as
        // 0. This keeps it consistent with equals, so equal entries hash alike.
        int result = sceneId != null ? sceneId.hashCode() : 0;

        result = result * 31 + (marketSku != null ? marketSku.hashCode() : 0);
        result = result * 31 + imageRes;
        return result;
    }

    @Override
    public String toString() {
        // The resource id is printed under the label image rather than imageRes.
        return "SceneVo(sceneId=" + sceneId
                + ", marketSku=" + marketSku
                + ", image=" + imageRes
                + ")";
    }
}
