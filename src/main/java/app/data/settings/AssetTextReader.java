package app.data.settings;

import android.content.Context;

import app.weather.cache.PathMapper;
import app.core.wallpaper.main.ui.screen.detail.DetailUseCases;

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
            result = DetailUseCases.readText(new InputStreamReader(this.context.getAssets().open(path)));
        } catch (Exception ignored) {
            // a missing or unreadable asset yields null
        }
        return result;
    }
}
