/*
 * Reads typed configuration objects from Firebase Remote Config and keeps the parsed results in a
 * timed map. The constructor registers a JSON default for every RemoteConfig entry and sets the
 * fetch interval; getConfig serves parsed objects from the map, parsing the remote string with
 * Gson on a miss. RemoteConfigFetcher clears the map under the same lock after each successful
 * fetch.
 */
package app.data.settings;

import app.flow.TimedCache;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigCache {
    public final TimedCache<Map<String, com.app.main.scene.data.dto.ConfigDto>> cache;
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Guards every read and write of cache, both here and in RemoteConfigFetcher.
     */
    public final Object lock = new Object();
    public final com.google.gson.Gson gson;

    public RemoteConfigCache(FirebaseRemoteConfig firebaseRemoteConfig, com.google.gson.Gson gson) {
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "firebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.remoteConfig = firebaseRemoteConfig;
        this.gson = gson;
        this.cache = new TimedCache<>(600000L);
        HashMap hashMap = new HashMap();
        // Each entry's value is serialized to JSON so that getString returns a parseable default
        // for its key before any fetch succeeds.
        for (RemoteConfig entry : RemoteConfig.values()) {
            String key = entry.getKey();
            String value = gson.toJson(entry.getValue());
            Intrinsics.checkNotNullExpressionValue(value, "gson.toJson(it.value)");
            hashMap.put(key, value);
        }
        firebaseRemoteConfig.setDefaultsAsync(hashMap);
        // 1800 seconds sets a minimum of thirty minutes between remote fetches.
        firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1800L).build());
    }

    public final <T extends com.app.main.scene.data.dto.ConfigDto> T getConfig(String key, Class<T> classOfT) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(classOfT, "classOfT");
        T config = null;
        synchronized (this.lock) {
            Map<String, com.app.main.scene.data.dto.ConfigDto> map = this.cache.get();
            if (map != null) {
                config = (T) map.get(key);
            }
        }
        // On a miss the string is parsed outside the lock; two threads missing the same key may
        // both parse it, and the later put replaces the earlier object.
        if (config == null) {
            String string = this.remoteConfig.getString(key);
            Intrinsics.checkNotNullExpressionValue(string, "firebaseRemoteConfig.getString(key)");
            config = (T) this.gson.fromJson(string, classOfT);
            synchronized (this.lock) {
                // A new map is created when none is cached, whether none was ever stored or the
                // fetcher cleared it.
                if (this.cache.get() == null) {
                    this.cache.put(new HashMap());
                }
                Map<String, com.app.main.scene.data.dto.ConfigDto> map2 = this.cache.get();
                if (map2 != null) {
                    map2.put(key, config);
                }
            }
        }
        return config;
    }
}
