/*
 * Pairs a download time with a time zone identifier, mapped by Gson under the keys downloadTime
 * and timeZoneId. Unlike the boxed times in the neighbouring DTOs, downloadTime is a primitive
 * long and can never be null.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTimeZoneDto implements Serializable {

    private static final long serialVersionUID = 1;

    @com.google.gson.annotations.SerializedName("downloadTime")
    private final long downloadTime;
    @com.google.gson.annotations.SerializedName("timeZoneId")
    private final String timeZoneId;

    public DownloadTimeZoneDto(long downloadTime, String timeZoneId) {
        // Rejects a null timeZoneId at construction by throwing, so an instance built through this
        // constructor always carries a zone id.
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        this.downloadTime = downloadTime;
        this.timeZoneId = timeZoneId;
    }

    public final long getDownloadTime() {
        return this.downloadTime;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DownloadTimeZoneDto) {
                DownloadTimeZoneDto downloadTimeZoneDto = (DownloadTimeZoneDto) obj;
                if (this.downloadTime != downloadTimeZoneDto.downloadTime || !Intrinsics.areEqual(this.timeZoneId, downloadTimeZoneDto.timeZoneId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long downloadTime = this.downloadTime;
        // Folds the 64-bit time into an int by XOR of its high and low halves, as Long.hashCode
        // does. For example, 0x100000002 has halves 1 and 2, giving 3; times 31 gives 93, and the
        // zone id hash is then added.
        int i = ((int) (downloadTime ^ (downloadTime >>> 32))) * 31;
        String timeZoneId = this.timeZoneId;
        return i + (timeZoneId != null ? timeZoneId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DownloadTimeZoneDto(downloadTime=");
        sb.append(this.downloadTime);
        sb.append(", timeZoneId=");
        sb.append(this.timeZoneId);
        sb.append(")");
        return sb.toString();
    }
}
