/*
 * Immutable weather reading made of a float temperature, a thunder flag, a precipitation type from
 * the nested enum, and Percent values for cloudiness, precipitation power, wind speed and fog. The
 * constructor requires all five object fields and accepts any float temperature. Equality and
 * hashing cover all seven fields in declaration order, so readings built from equal parts compare
 * and hash alike.
 */
package e.a.b.a.environment;

import app.geometry.Percent;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherState {

    public final float temperature;

    public final Percent cloudiness;

    public final Percent precipitationPower;

    public final PrecipitationType precipitationType;

    public final boolean thunder;

    public final Percent windSpeed;

    public final Percent fog;

    public enum PrecipitationType {
        NONE,
        RAIN,
        SNOW,
        SLEET
    }

    public WeatherState(float temperature, Percent cloudiness, Percent precipitationPower, PrecipitationType precipitationType, boolean thunder, Percent windSpeed, Percent fog) {
        // Each check throws NullPointerException on null. Temperature and thunder are primitives
        // and are not checked, so NaN or any extreme temperature is stored as given.
        Intrinsics.checkNotNullParameter(cloudiness, "cloudiness");
        Intrinsics.checkNotNullParameter(precipitationPower, "precipitationPower");
        Intrinsics.checkNotNullParameter(precipitationType, "precipitationType");
        Intrinsics.checkNotNullParameter(windSpeed, "windSpeed");
        Intrinsics.checkNotNullParameter(fog, "fog");
        this.temperature = temperature;
        this.cloudiness = cloudiness;
        this.precipitationPower = precipitationPower;
        this.precipitationType = precipitationType;
        this.thunder = thunder;
        this.windSpeed = windSpeed;
        this.fog = fog;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherState) {
                WeatherState weatherState = (WeatherState) obj;
                // Float.compare makes a NaN temperature equal to another NaN and 0.0 unequal to
                // -0.0, which keeps equals consistent with the floatToIntBits hash.
                if (Float.compare(this.temperature, weatherState.temperature) == 0 && Intrinsics.areEqual(this.cloudiness, weatherState.cloudiness) && Intrinsics.areEqual(this.precipitationPower, weatherState.precipitationPower) && Intrinsics.areEqual(this.precipitationType, weatherState.precipitationType) && this.thunder == weatherState.thunder && Intrinsics.areEqual(this.windSpeed, weatherState.windSpeed) && Intrinsics.areEqual(this.fog, weatherState.fog)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the raw bit pattern of temperature. For each later field it
        // multiplies by 31 and adds that field's hash, with int overflow wrapping.
        int temperatureHash = Float.floatToIntBits(this.temperature) * 31;
        Percent cloudinessValue = this.cloudiness;
        int fogHash = 0;
        int cloudinessHash = (temperatureHash + (cloudinessValue != null ? cloudinessValue.hashCode() : 0)) * 31;
        Percent powerValue = this.precipitationPower;
        int powerHash = (cloudinessHash + (powerValue != null ? powerValue.hashCode() : 0)) * 31;
        PrecipitationType typeValue = this.precipitationType;
        int typeHash = (powerHash + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
        boolean thunderValue = this.thunder;
        if (thunderValue) {
            thunderValue = true;
        }
        // Thunder adds 1 when true and 0 when false before the multiply; for example, a typeHash
        // of 100 with thunder gives (100 + 1) * 31 = 3131.
        int thunderHash = (typeHash + (thunderValue ? 1 : 0)) * 31;
        Percent windValue = this.windSpeed;
        int windHash = (thunderHash + (windValue != null ? windValue.hashCode() : 0)) * 31;
        Percent fogValue = this.fog;
        if (fogValue != null) {
            fogHash = fogValue.hashCode();
        }
        return windHash + fogHash;
    }

    @Override
    public String toString() {
        // The output lists all seven fields in declaration order.
        StringBuilder builder = app.support.text.builder.StringBuilderHelper.r("WeatherVo(temperature=");
        builder.append(this.temperature);
        builder.append(", cloudiness=");
        builder.append(this.cloudiness);
        builder.append(", precipitationPower=");
        builder.append(this.precipitationPower);
        builder.append(", precipitationType=");
        builder.append(this.precipitationType);
        builder.append(", thunder=");
        builder.append(this.thunder);
        builder.append(", windSpeed=");
        builder.append(this.windSpeed);
        builder.append(", fog=");
        builder.append(this.fog);
        builder.append(")");
        return builder.toString();
    }
}
