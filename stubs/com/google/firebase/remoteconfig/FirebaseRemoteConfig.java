package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for Firebase Remote Config (no Firebase here), with only the members the app calls.
 * It serves the defaults the app sets; values a test puts with {@link #putServerValue} stand for
 * what the server holds and are served once fetchAndActivate has run. Tasks complete at once.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> server = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return done(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return done(null);
    }

    /** Stand-in only: a value the server would hand out for key on the next fetch. */
    public synchronized void putServerValue(String key, String value) {
        server.put(key, value);
    }

    /** Completes with true when the fetched values differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        boolean changed;
        synchronized (this) {
            changed = !active.equals(server);
            active.clear();
            active.putAll(server);
        }
        return done(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
