package app.license;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.velvazo.client.clean.domain.error.LicenseException;
import com.velvazo.livewallpapers.road.R;

import app.weather.cache.WeatherTimeCache;
import app.data.settings.WeatherPreferences;
import app.error.ErrorReporting;
import app.reporting.AnalyticsTracker;

import e.g.a.e.a.a;
import e.g.a.e.a.b;
import e.g.a.e.a.d;
import e.g.a.e.a.k_2;

import java.util.concurrent.atomic.AtomicLong;

import o.p.c.Intrinsics;

/**
 * Keeps the licensedVersion preference in step with the reason codes delivered to licenseCallback,
 * and sends one analytics event the first time this instance sees a not-licensed response.
 */
public final class LicenseChecker {
    // Salt for the license obfuscator (placeholder value)
    public static final byte[] salt = new byte[]{
            0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0
    };

    public final AnalyticsTracker analytics;
    public final WeatherTimeCache timeDataStore;
    public final WeatherPreferences androidPreferencesDataStore;

    @SuppressLint("HardwareIds")
    public final String androidId;
    public final String licenseKey;
    public final b licenseVerifier;
    /**
     * c and a are handled the same way: both pass the reason code to handleResponse. b only
     * reports the error code and leaves licensedVersion as it was.
     */
    public final d licenseCallback = new d() {
        @Override
        public void c(int reason) {
            handleResponse(reason);
        }

        @Override
        public void a(int reason) {
            handleResponse(reason);
        }

        @Override
        public void b(int errorCode) {
            ErrorReporting.report(new LicenseException("CheckLicense applicationError " + errorCode));
        }
    };
    public AtomicLong lastCheckTime = new AtomicLong(0);
    /**
     * A plain boolean that is never reset, so the event is sent at most once for each instance.
     */
    public boolean unlicensedDetected;

    public LicenseChecker(Context context, WeatherTimeCache timeDataStore, WeatherPreferences androidPreferencesDataStore, AnalyticsTracker analytics) {
        Intrinsics.e(context, "context");
        Intrinsics.e(timeDataStore, "timeDataStore");
        Intrinsics.e(androidPreferencesDataStore, "androidPreferencesDataStore");
        Intrinsics.e(analytics, "analytics");
        this.timeDataStore = timeDataStore;
        this.androidPreferencesDataStore = androidPreferencesDataStore;
        this.analytics = analytics;

        ContentResolver cr = context.getContentResolver();
        androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        licenseKey = context.getString(R.string.license_key);

        // Built last because it takes androidId and licenseKey, which must already be assigned.
        licenseVerifier = new b(context,
                new k_2(context,
                        new a(salt, context.getPackageName(), androidId)),
                licenseKey);
    }

    private void handleResponse(int response) {
        // Any code other than 256 or 561 is ignored, and the stored flag keeps its previous value.
        switch (response) {
            case 256: // licensed
                androidPreferencesDataStore.licensedVersion.set(true);
                break;
            case 561: // not licensed
                if (!unlicensedDetected) {
                    analytics.logEvent("unlicensed_version_detected");
                    unlicensedDetected = true;
                }
                androidPreferencesDataStore.licensedVersion.set(false);
                break;
        }
    }
}
