/*
 * Wraps the two native methods of "native-lib" behind SunDataRepository, and runs every native
 * call under one shared lock. findCachedTimestamp calls b lazily inside a Single, reports a wrong
 * key at most once per instance, and emits slot 1 of the result only when it is positive.
 * clearCache runs c lazily in a Completable. observeProgress turns the licensedVersion preference
 * into an alpha value through AlphaMapper.
 */
package com.velvazo.livewallpapers.clean.data.source;

import android.content.Context;

import app.data.settings.WeatherPreferences;
import app.reporting.AnalyticsTracker;
import app.weather.cache.SunDataRepository;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.single.SingleNever;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class AndroidFilterTimeDataSource
        implements SunDataRepository{

    public final Context context;
    public final AnalyticsTracker analytics;
    public final WeatherPreferences androidPreferencesDataStore;

    public AndroidFilterTimeDataSource(Context context,
                                       AnalyticsTracker analytics,
                                       WeatherPreferences androidPreferencesDataStore){
        this.context = context;
        this.analytics = analytics;
        this.androidPreferencesDataStore = androidPreferencesDataStore;

        // The library must load before b or c can run; loading it here ties that to construction.
        System.loadLibrary("native-lib");
    }

    @Override
    public Completable clearCache(){
        // Nothing runs until a subscriber arrives; c then runs under the same lock as b.
        return new CompletableFromAction(() -> {
            synchronized(lock){
                c();
            }
        });
    }

    /**
     * The caller reads indexes 0 and 1, so the returned array needs at least two entries.
     */
    public final native long[] b(long time, Context ctx);

    public final native void c();

    @Override
    public Single<Long> findCachedTimestamp(final long timestamp){
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<long[]>(){
            @Override
            public long[] call(){
                synchronized (lock){
                    return b(timestamp, context);
                }
            }
        }).flatMap(new Function(){
            @Override
            public Object apply(Object value){
                // A value of -1 in slot 0 marks a wrong key. Slot 1 holds the timestamp, and any
                // value of 0 or below yields a Single that never emits.
                long[] it = (long[]) value;
                // Report a wrong key only once per instance
                if(it[0] == -1L){
                    if(keyCheckEnabled){
                        analytics.logEvent("wrong_rsa_key");
                        keyCheckEnabled = false;
                    }
                }
                // For {-1, 0} the event is logged and nothing is emitted; for {0, 1234} no event
                // is logged and 1234 is emitted.
                return (it[1] > 0L) ? Single.just(it[1]) : SingleNever.INSTANCE;
            }
        });
    }

    @Override
    public Observable<Float> observeProgress(){
        // A stored true or an empty value maps to 1, and false maps to 0.01.
        return androidPreferencesDataStore.licensedVersion.asObservable().map(AlphaMapper.instance);
    }

    /**
     * Cleared after the first wrong-key report, which stops repeat events.
     */
    public boolean keyCheckEnabled = true;
    /**
     * Shared by b and c so native calls never overlap.
     */
    public final Object lock = new Object();
}
