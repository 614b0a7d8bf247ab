/*
 * Implements PathMapper by treating the given path as an asset name and returning the asset's full
 * text, read through the context's asset manager.
 */
package app.data.settings;

import android.content.Context;

import app.weather.cache.PathMapper;
import app.detail.CollectionUtils;

import java.io.InputStreamReader;

public final class AssetTextReader implements PathMapper {
    public final Context context;

    public AssetTextReader(Context context) {
        this.context = context;
    }

    @Override
    public String mapPath(String path) {
        String result = null;
        try {
            result = CollectionUtils.readText(new InputStreamReader(this.context.getAssets().open(path)));
        } catch (Exception ignored) {
            // a missing or unreadable asset yields null
        }
        // Any exception is swallowed here, not only IO errors, so callers cannot tell a missing
        // asset from one that failed while being read.
        return result;
    }
}
