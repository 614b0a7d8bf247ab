/*
 * Runs as the Action behind CacheSaveMapper. It unwraps the list of cache values, keeps the
 * present WeatherCollections, converts them to one WeatherCacheDto, serializes it with the
 * manager's Gson and overwrites the single cache file in the cache folder. Any exception is
 * reported and swallowed, so the surrounding Completable still completes normally even if the file
 * was not written.
 */
package app.weather.cache.persist;

import com.annimon.stream.Optional;
import app.error.ErrorReporting;
import app.rx.extensions.ExtensionsKt;
import app.weather.cache.FileStorage;
import app.weather.dto.WeatherCacheDto;
import app.weather.mapper.WeatherCollectionMapper;
import io.reactivex.functions.Action;
import java.util.ArrayList;
import java.util.List;
import weather.model.WeatherCollection;

/** Writes all non-empty cached weather collections to disk. */
public final class SaveCacheTask implements Action {
    public final CacheSaveMapper saveMapper;
    public final List weatherCollections;

    @Override
    public final void run() {
        try {
            WeatherCollectionMapper mapper = saveMapper.manager.weatherCacheDtoMapper;
            ArrayList<WeatherCollection> collections = new ArrayList<>();
            // Items come from NonNullListFlattener, so each one is an Optional or null.
            for (Optional item : (List<Optional>) weatherCollections) {
                // unwrapOrNull gives null for an empty Optional, so a location and source with no
                // data yet is left out of the file.
                WeatherCollection collection = (WeatherCollection) ExtensionsKt.unwrapOrNull(item);
                if (collection != null) {
                    collections.add(collection);
                }
            }
            WeatherCacheDto cacheDto = mapper.toDtoList(collections);
            String cacheString = saveMapper.manager.gson.toJson(cacheDto);
            FileStorage filesDataStore = saveMapper.manager.filesDataStore;

            /* Write the cache of all locations and sources to disk. */
            filesDataStore.writeText(cacheString, WeatherCacheManager.CACHE_ROOT_FOLDER, WeatherCacheManager.CACHE_FILE_NAME);

        } catch (Exception e) {
            // The in-memory subject was already updated before this task ran, so a failure here
            // affects only the file on disk.
            ErrorReporting.report(e, null);
        }
    }

    public SaveCacheTask(CacheSaveMapper saveMapper, List weatherCollections) {
        this.saveMapper = saveMapper;
        this.weatherCollections = weatherCollections;
    }
}
