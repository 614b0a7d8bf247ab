/*
 * Builds the parameters of a problem-report screen from the app version, device build data and an
 * id passed in by the caller.
 */
package app.format;

import android.os.Build;

import com.velvazo.livewallpapers.road.R;

import app.data.settings.DeviceInfo;
import app.navigation.ReportScreenParams;

public final class ReportEmailBuilder {
    public final DeviceInfo appInfoDataStore;

    public ReportEmailBuilder(DeviceInfo appInfoDataStore) {
        this.appInfoDataStore = appInfoDataStore;
    }

    public final ReportScreenParams buildReport(String duid) {
        String versionName = appInfoDataStore.getVersionName();
        String tag = appInfoDataStore.context.getString(R.string.report_tag);
        // For tag T, version 2.1, brand B, model M, API 30 and id d1 the line is "T v. 2.1, B M,
        // API 30, d1"; a null id or version shows as the text null.
        String rePart = tag + " v. " + versionName + ", " + Build.BRAND + " " + Build.MODEL
                + ", API " + Build.VERSION.SDK_INT + ", " + duid;

        return new ReportScreenParams(
                "Example Support <support@mail.example>",
                "Report " + rePart,
                "What is the problem?"
        );
    }
}
