/*
 * Runs the Google Play license library's server-managed policy for this app and turns its results
 * into the licensedVersion preference. The constructor reads the device's Android ID and the
 * license key resource, then builds the library checker from them. The callback object passes
 * allow and dontAllow reason codes to handleResponse, which sets the preference and logs an
 * analytics event on the first unlicensed result. Application errors only go to ErrorReporting.
 */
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

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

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
    public final com.google.android.vending.licensing.LicenseChecker licenseVerifier;
    /**
     * allow and dontAllow are handled the same way: both pass the reason code to handleResponse.
     * applicationError only reports the error code and leaves licensedVersion as it was.
     */
    public final LicenseCheckerCallback licenseCallback = new LicenseCheckerCallback() {
        @Override
        public void allow(int reason) {
            handleResponse(reason);
        }

        @Override
        public void dontAllow(int reason) {
            handleResponse(reason);
        }

        @Override
        public void applicationError(int errorCode) {
            ErrorReporting.report(new LicenseException("CheckLicense applicationError " + errorCode));
        }
    };
    public AtomicLong lastCheckTime = new AtomicLong(0);
    /**
     * Per-instance flag, so the analytics event fires at most once for each LicenseChecker however
     * many unlicensed results arrive; nothing resets it.
     */
    public boolean unlicensedDetected;

    public LicenseChecker(Context context, WeatherTimeCache timeDataStore, WeatherPreferences androidPreferencesDataStore, AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeDataStore, "timeDataStore");
        Intrinsics.checkNotNullParameter(androidPreferencesDataStore, "androidPreferencesDataStore");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.timeDataStore = timeDataStore;
        this.androidPreferencesDataStore = androidPreferencesDataStore;
        this.analytics = analytics;

        ContentResolver cr = context.getContentResolver();
        androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        licenseKey = context.getString(R.string.license_key);

        // The policy's encoder needs androidId, and the checker needs licenseKey, so both must be
        // read before this line.
        licenseVerifier = new com.google.android.vending.licensing.LicenseChecker(context,
                new ServerManagedPolicy(context,
                        new AESObfuscator(salt, context.getPackageName(), androidId)),
                licenseKey);
    }

    private void handleResponse(int response) {
        // Codes other than 256 and 561 match no case and leave licensedVersion as it was.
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
