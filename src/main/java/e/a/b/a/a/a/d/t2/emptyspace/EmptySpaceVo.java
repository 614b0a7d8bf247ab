/*
 * An immutable value object for the current-weather block: temperature text, feels-like text, a
 * WeatherIcon and a description string. equals and hashCode compare all four fields, so instances
 * with equal content are interchangeable. SAMPLE gives a fixed filled-in instance.
 */
package e.a.b.a.a.a.d.t2.emptyspace;

import weather.model.WeatherIcon;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySpaceVo {
    /**
     * Holds null; reading it yields null, not an empty model.
     */
    public static final EmptySpaceVo NULL_INSTANCE = null;
    /**
     * Arguments follow constructor order: temperature "15°", then the feels-like text, the icon
     * and the description.
     */
    public static final EmptySpaceVo SAMPLE = new EmptySpaceVo(
            "15°",
            "Температура по ощущениям: -17°",
            WeatherIcon.DAY_LIGHT_RAIN,
            "Облачно: небольшой снег с дождем а так же возможен град и торнадо");
    /**
     * Declared before temperatureText, but the constructor takes temperatureText first.
     */
    public final String tempFeelsLikeText;
    public final String temperatureText;
    public final WeatherIcon weatherImageType;
    public final String weatherDescription;

    /**
     * Each argument throws if null. The names in the exception messages, tempFeelsLikeTextText and
     * weatherDescriptionText, differ from the parameter names, which matters when searching logs.
     */
    public EmptySpaceVo(String temperatureText, String tempFeelsLikeText, WeatherIcon weatherImageType, String weatherDescription) {
        Intrinsics.checkNotNullParameter(temperatureText, "temperatureText");
        Intrinsics.checkNotNullParameter(tempFeelsLikeText, "tempFeelsLikeTextText");
        Intrinsics.checkNotNullParameter(weatherImageType, "weatherImageType");
        Intrinsics.checkNotNullParameter(weatherDescription, "weatherDescriptionText");
        this.temperatureText = temperatureText;
        this.tempFeelsLikeText = tempFeelsLikeText;
        this.weatherImageType = weatherImageType;
        this.weatherDescription = weatherDescription;
    }

    /**
     * Returns true for the same reference; otherwise the other object must be an EmptySpaceVo
     * whose four fields all match under null-safe comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptySpaceVo) {
                EmptySpaceVo emptySpaceVo = (EmptySpaceVo) obj;
                if (Intrinsics.areEqual(this.temperatureText, emptySpaceVo.temperatureText) && Intrinsics.areEqual(this.tempFeelsLikeText, emptySpaceVo.tempFeelsLikeText) && Intrinsics.areEqual(this.weatherImageType, emptySpaceVo.weatherImageType) && Intrinsics.areEqual(this.weatherDescription, emptySpaceVo.weatherDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes (((h1*31+h2)*31+h3)*31+h4) in field order, with int overflow wrapping. If every
     * field hashed to 1: 31, 992, 30783, then 30784.
     */
    @Override
    public int hashCode() {
        String temperatureText = this.temperatureText;
        int i = 0;
        int afterTemperature = (temperatureText != null ? temperatureText.hashCode() : 0) * 31;
        String tempFeelsLikeText = this.tempFeelsLikeText;
        int afterFeelsLike = (afterTemperature + (tempFeelsLikeText != null ? tempFeelsLikeText.hashCode() : 0)) * 31;
        WeatherIcon weatherIcon = this.weatherImageType;
        int afterImageType = (afterFeelsLike + (weatherIcon != null ? weatherIcon.hashCode() : 0)) * 31;
        String weatherDescription = this.weatherDescription;
        if (weatherDescription != null) {
            i = weatherDescription.hashCode();
        }
        return afterImageType + i;
    }

    /**
     * Uses the labels tempFeelsLikeTextText and weatherDescriptionText, matching the constructor's
     * null-check messages rather than the field names.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EmptySpaceVo(temperatureText=");
        builder.append(this.temperatureText);
        builder.append(", tempFeelsLikeTextText=");
        builder.append(this.tempFeelsLikeText);
        builder.append(", weatherImageType=");
        builder.append(this.weatherImageType);
        builder.append(", weatherDescriptionText=");
        builder.append(this.weatherDescription);
        builder.append(")");
        return builder.toString();
    }
}
