/*
 * Converts a ScenesConfigDto into a ScenesConfig by turning each entry into a SceneConfig of its
 * parsed theme and priority. A null scene list is treated as empty, giving a ScenesConfig with no
 * entries.
 */
package app.scene.data;

import app.detail.CollectionUtils;
import app.scene.SceneTheme;
import app.scene.model.SceneConfig;
import app.scene.model.ScenesConfig;
import com.app.main.scene.data.dto.SceneConfigDto;
import com.app.main.scene.data.dto.ScenesConfigDto;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SceneListMapper<T, R> implements Function<T, R> {
    public final ConfigProviders configProviders;

    public SceneListMapper(ConfigProviders configProviders) {
        this.configProviders = configProviders;
    }

    @Override
    public Object apply(Object obj) {
        ScenesConfigDto scenesConfigDto = (ScenesConfigDto) obj;
        List<SceneConfigDto> scenes = scenesConfigDto.getScenes();
        if (scenes == null) {
            scenes = CollectionsKt.emptyList();
        }
        // Input order is preserved, and duplicate ids are not merged or removed.
        ArrayList arrayList = new ArrayList();
        for (SceneConfigDto sceneConfigDto : scenes) {
            SceneConfig sceneConfig = null;
            String id = sceneConfigDto.getId();
            // An entry is kept only when parseSceneId returns a theme. For example, entries with
            // ids null, an unknown string and a known id yield a list with one SceneConfig.
            SceneTheme sceneTheme = id != null ? CollectionUtils.parseSceneId(id) : null;
            if (sceneTheme != null) {
                // Priority is copied as the DTO returns it, with no check or default applied.
                sceneConfig = new SceneConfig(sceneTheme, sceneConfigDto.getPriority());
            }
            // Entries with a missing or unknown scene id are skipped.
            if (sceneConfig != null) {
                arrayList.add(sceneConfig);
            }
        }
        return new ScenesConfig(arrayList);
    }
}
