/*
 * Immutable pair of a weather source's display text and its URL, compared and hashed by both
 * values.
 */
package app.weather.detail.point;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSourceVo {
    public final String text;
    public final String url;

    // Sample source values; they are only checked, not stored
    static {
        Intrinsics.checkNotNullParameter("Погода от Семёныча", "text");
        Intrinsics.checkNotNullParameter("www.google.com", "url");
    }

    public WeatherSourceVo(String text, String url) {
        // Both values are required and a null throws, so the null branches in hashCode never
        // trigger for constructed instances.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(url, "url");

        this.text = text;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof WeatherSourceVo) {
            WeatherSourceVo other = (WeatherSourceVo) obj;
            // Two instances are equal only when text and url both match. instanceof suffices
            // because the class is final.
            return Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(url, other.url);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For example, a text hash h and a url hash u combine as 31*h+u.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WeatherSourceVo(text=" + text + ", url=" + url + ")";
    }
}
