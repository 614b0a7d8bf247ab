package app.weather.cache.persist;

import com.annimon.stream.Optional;
import app.error.ErrorReporting;
import app.weather.cache.FileStorage;
import app.weather.cache.WeatherTimeCache;
import app.weather.dto.WeatherCacheDto;
import app.weather.mapper.CacheDtoMapper;
import app.weather.mapper.WeatherCollectionMapper;
import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import kotlin.Pair;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

/**
 * Saves all downloaded weather data to disk.
 * Provides weather for each location and source.
 */
public final class WeatherCacheManager {

    /**
     * Folder and file names are shared by loadCacheFromDisk and SaveCacheTask; changing one side
     * alone makes saved data unreadable on the next load.
     */
    static final String CACHE_ROOT_FOLDER = "cache";
    static final String CACHE_FILE_NAME = "CachedWeather.json";

    /** Caches weather for different locations and weatherSources */
    public ConcurrentHashMap<Pair<String, WeatherSource>, Subject<Optional<WeatherCollection>>> locationCache;

    /** Allows to access cache with current time. */
    public final WeatherTimeCache timeDataSource;
    /** Allows to receive [WeatherCacheDto] from [WeatherCollection] */
    public final WeatherCollectionMapper weatherCacheDtoMapper;
    /** Allows to unwrap [WeatherCacheDto] into [WeatherCollection] */
    public final CacheDtoMapper weatherCollectionMapper;

    public final FileStorage filesDataStore;

    /** Serializes the cache to and from JSON. */
    public final Gson gson;

    /** Synchronize cache getter and setter */
    public final Object lock;

    public WeatherCacheManager(WeatherTimeCache timeDataSource, WeatherCollectionMapper weatherCacheDtoMapper,
            CacheDtoMapper weatherCollectionMapper, FileStorage filesDataStore, Gson gson) {
        this.timeDataSource = timeDataSource;
        this.weatherCacheDtoMapper = weatherCacheDtoMapper;
        this.weatherCollectionMapper = weatherCollectionMapper;
        this.filesDataStore = filesDataStore;
        this.gson = gson;
        lock = new Object();
    }

    /********************************  Read methods  ******************************************************************/

    public final ConcurrentHashMap<Pair<String, WeatherSource>, Subject<Optional<WeatherCollection>>> getCache() {
        // Double-checked: the disk load runs at most once under the lock, and later calls return
        // without taking it.
        if (locationCache == null) {
            synchronized (lock) {
                if (locationCache == null) {
                    locationCache = loadCacheFromDisk();
                }
            }
        }
        ConcurrentHashMap<Pair<String, WeatherSource>, Subject<Optional<WeatherCollection>>> cache = locationCache;
        // Not null after the check above, because loadCacheFromDisk returns a map even on failure.
        Objects.requireNonNull(cache);
        return cache;
    }

    /**
     * Returns the latest cached weather for the location and weather source.
     * The cache is loaded from file into memory on first access.
     **/
    public final Observable<Optional<WeatherCollection>> observeWeather(String locationId, WeatherSource weatherSource) {
        Subject<Optional<WeatherCollection>> subject = getOrCreateSubject(new Pair<>(locationId, weatherSource));
        // Hidden so that callers can only observe values and cannot push new ones into the cache.
        return new ObservableHide<>(subject);
    }

    /**
     * Returns [BehaviorSubject] for location [Pair]
     * */
    public final Subject<Optional<WeatherCollection>> getOrCreateSubject(Pair<String, ? extends WeatherSource> key) {
        ConcurrentMap map = getCache();
        Object subject = map.get(key);
        // New keys start with an empty optional, so observers get a value at once even before any
        // data exists.
        if (subject == null) {
            Optional empty = Optional.empty();
            // Serialized so that concurrent onNext calls are delivered one at a time.
            subject = BehaviorSubject.createDefault(empty).toSerialized();
            // If another thread added a subject for this key first, that subject is returned and
            // this one is discarded, so every caller shares one subject per key.
            Object existing = map.putIfAbsent(key, subject);
            if (existing != null) {
                subject = existing;
            }
        }
        return (Subject<Optional<WeatherCollection>>) subject;
    }

    /**
     * Loads cached weather collections from disk.
     * Only collections downloaded within the last 48 hours are kept.
     * */
    public final ConcurrentHashMap<Pair<String, WeatherSource>, Subject<Optional<WeatherCollection>>> loadCacheFromDisk() {
        /* Create map keyed by locationId and weatherSource */
        ConcurrentHashMap<Pair<String, WeatherSource>, Subject<Optional<WeatherCollection>>> map =
                new ConcurrentHashMap<>();

        try {
            /* Load map of location to weather for all sources. */
            File folder = new File(filesDataStore.rootPath, CACHE_ROOT_FOLDER);
            // A missing file is not an error; the map simply stays empty.
            if (new File(folder, CACHE_FILE_NAME).exists()) {
                String cacheString = filesDataStore.readText(CACHE_ROOT_FOLDER, CACHE_FILE_NAME);
                WeatherCacheDto cacheDto = gson.fromJson(cacheString, WeatherCacheDto.class);
                /* Unwrap every weather item from the list and cache it. */
                for (WeatherCollection collection : weatherCollectionMapper.toWeatherCollections(cacheDto)) {
                    long downloadTime = collection.downloadTime;
                    long currentTime = System.currentTimeMillis();
                    // Window is 48 h = 48 × 3600 × 1000 = 172800000 ms. Download times in the
                    // future are dropped as well, and the current time is read again for each
                    // item.
                    if (downloadTime >= currentTime - 172800000L && downloadTime <= currentTime) {
                        Pair<String, WeatherSource> key = new Pair<>(collection.locationId, collection.source);
                        Optional<WeatherCollection> value = Optional.of(collection);
                        Subject<Optional<WeatherCollection>> subject = BehaviorSubject.createDefault(value).toSerialized();
                        // A later entry with the same location and source replaces an earlier one.
                        map.put(key, subject);
                    }
                }
            }
        }
        /* Return empty map in case of an error. */
        catch (Exception e) {
            // Entries added before the failure stay in the returned map.
            ErrorReporting.report(e, null);
        }
        return map;
    }

    /********************************  Write Methods  ******************************************************************/

    /**
     * Store weather collection for location and weather source [Pair]
     * */
    public final Completable saveWeatherCollection(WeatherCollection weatherCollection) {
        // Runs only when the returned Completable is subscribed, not when this method is called.
        Action saveToMemory = () -> {
            Subject<Optional<WeatherCollection>> subject =
                    getOrCreateSubject(new Pair<>(weatherCollection.locationId, weatherCollection.source));
            subject.onNext(Optional.of(weatherCollection));
        };
        Completable saveToMemoryCompletable = new CompletableFromAction(saveToMemory);

        /* Update this cache in memory, then write all caches to disk */
        Collection<Subject<Optional<WeatherCollection>>> subjects = getCache().values();
        NonNullListFlattener<Object, Object> flattener = NonNullListFlattener.INSTANCE;
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Every subject is a BehaviorSubject that already holds a value, so combineLatest emits at
        // once and firstOrError takes that single snapshot of all locations. The buffer is twice
        // Flowable.bufferSize().
        Observable<List<Object>> combined = new ObservableCombineLatest<Optional<WeatherCollection>, List<Object>>(
                null, subjects, flattener, bufferSize << 1, false);
        Completable saveToDisk = combined.firstOrError().flatMapCompletable(new CacheSaveMapper<>(this));
        // Memory first, then disk, so the written file includes the collection just saved.
        return saveToMemoryCompletable.andThen(saveToDisk);
    }

}
