/*
 * Immutable value object carrying seven ready-to-display weather strings: wind speed, wind
 * direction, pressure, humidity, precipitation probability, fog and cloud. Equality, hashing and
 * toString cover all seven fields, so two instances with matching text are interchangeable as map
 * keys or in change detection. NONE marks "no details" and is plain null, while SAMPLE is a filled
 * example instance.
 */
package app.weather.detail.details;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherDetailsVo {

    public final String windText;
    public final String windDirectionText;
    public final String pressureText;
    public final String humidityText;
    public final String probabilityPrecipitationText;
    public final String fogText;
    public final String cloudText;

    public WeatherDetailsVo(String windText, String windDirectionText, String pressureText, String humidityText, String probabilityPrecipitationText, String fogText, String cloudText) {
        // Every field is required and a null here throws, so the stored strings are never null.
        Intrinsics.checkNotNullParameter(windText, "windText");
        Intrinsics.checkNotNullParameter(windDirectionText, "windDirectionText");
        Intrinsics.checkNotNullParameter(pressureText, "pressureText");
        Intrinsics.checkNotNullParameter(humidityText, "humidityText");
        Intrinsics.checkNotNullParameter(probabilityPrecipitationText, "probabilityPrecipitationText");
        Intrinsics.checkNotNullParameter(fogText, "fogText");
        Intrinsics.checkNotNullParameter(cloudText, "cloudText");

        this.windText = windText;
        this.windDirectionText = windDirectionText;
        this.pressureText = pressureText;
        this.humidityText = humidityText;
        this.probabilityPrecipitationText = probabilityPrecipitationText;
        this.fogText = fogText;
        this.cloudText = cloudText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof WeatherDetailsVo) {
            WeatherDetailsVo other = (WeatherDetailsVo) obj;
            // Intrinsics.areEqual is a null-safe equals. Fields are compared in declaration order,
            // and the first mismatch ends the check.
            return Intrinsics.areEqual(windText, other.windText) && Intrinsics.areEqual(windDirectionText, other.windDirectionText) && Intrinsics.areEqual(pressureText, other.pressureText) && Intrinsics.areEqual(humidityText, other.humidityText) && Intrinsics.areEqual(probabilityPrecipitationText, other.probabilityPrecipitationText) && Intrinsics.areEqual(fogText, other.fogText) && Intrinsics.areEqual(cloudText, other.cloudText);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // This is the standard 31-based combination. The null branches yield 0 but cannot trigger
        // for objects built through the constructor. Any field added to equals must also be added
        // here, so that equal objects hash alike.
        int result = windText != null ? windText.hashCode() : 0;
        result = 31 * result + (windDirectionText != null ? windDirectionText.hashCode() : 0);
        result = 31 * result + (pressureText != null ? pressureText.hashCode() : 0);
        result = 31 * result + (humidityText != null ? humidityText.hashCode() : 0);
        result = 31 * result + (probabilityPrecipitationText != null ? probabilityPrecipitationText.hashCode() : 0);
        result = 31 * result + (fogText != null ? fogText.hashCode() : 0);
        result = 31 * result + (cloudText != null ? cloudText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WeatherDetailsVo(windText=" + windText + ", windDirectionText=" + windDirectionText + ", pressureText=" + pressureText + ", humidityText=" + humidityText + ", probabilityPrecipitationText=" + probabilityPrecipitationText + ", fogText=" + fogText + ", cloudText=" + cloudText + ")";
    }

    /**
     * This is an absence marker: comparing against NONE is the same as a null check.
     */
    public static final WeatherDetailsVo NONE = null;
    /**
     * SAMPLE is built during class initialization, so it passes the same null checks as any other
     * instance.
     */
    public static final WeatherDetailsVo SAMPLE = new WeatherDetailsVo("15 м/c", "ЮЗ", "1200 hpa", "50%", "50%", "50%", "50%");
}
