/*
 * Immutable record of one station observation, with every reading, numeric ones included, held as
 * a String, plus a list of sky-cover strings. Fields are public and final and set only by the
 * constructor. Equals, hashCode and toString cover all ten fields in constructor order, starting
 * from rawText.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MetarPointDto {

    public final String altimInHg;

    public final String dewpointC;

    public final String observationTime;

    public final String rawText;

    /**
     * The only non-String field; it is compared and hashed with List semantics, so element order
     * matters.
     */
    public final List<String> skyCover;

    public final String stationIcao;

    public final String tempC;

    public final String visibilityStatuteMi;

    /**
     * The field name is spelled windDirDegress, and toString prints that same label.
     */
    public final String windDirDegress;

    public final String windSpeedKt;

    /**
     * Nine String parameters come in a row, rawText, stationIcao, observationTime, tempC,
     * dewpointC, windDirDegress, windSpeedKt, visibilityStatuteMi, altimInHg, then skyCover;
     * swapped arguments still compile, so callers must match by position.
     */
    public MetarPointDto(String rawText, String stationIcao, String observationTime, String tempC, String dewpointC, String windDirDegress, String windSpeedKt, String visibilityStatuteMi, String altimInHg,
            List<String> skyCover) {
        this.rawText = rawText;
        this.stationIcao = stationIcao;
        this.observationTime = observationTime;
        this.tempC = tempC;
        this.dewpointC = dewpointC;
        this.windDirDegress = windDirDegress;
        this.windSpeedKt = windSpeedKt;
        this.visibilityStatuteMi = visibilityStatuteMi;
        this.altimInHg = altimInHg;
        this.skyCover = skyCover;
    }

    /**
     * The same instance returns true; otherwise this needs a MetarPointDto whose ten fields all
     * match under Intrinsics.areEqual, null matching only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MetarPointDto) {
                MetarPointDto otherDto = (MetarPointDto) other;
                if (Intrinsics.areEqual(rawText, otherDto.rawText) && Intrinsics.areEqual(stationIcao, otherDto.stationIcao) && Intrinsics.areEqual(observationTime, otherDto.observationTime) && Intrinsics.areEqual(tempC,
                        otherDto.tempC) && Intrinsics.areEqual(dewpointC, otherDto.dewpointC) && Intrinsics.areEqual(windDirDegress, otherDto.windDirDegress) && Intrinsics.areEqual(windSpeedKt,
                        otherDto.windSpeedKt) && Intrinsics.areEqual(visibilityStatuteMi, otherDto.visibilityStatuteMi) && Intrinsics.areEqual(altimInHg, otherDto.altimInHg) && Intrinsics.areEqual(skyCover,
                        otherDto.skyCover)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Running total: for each field before skyCover, add its hash (0 when null) and multiply by
     * 31; skyCover's hash is then added with no multiply. With only rawText set to a string whose
     * hash is h, the result is h times 31 to the ninth power, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        // Receives skyCover's hash and stays 0 for a null list.
        int zero = 0;
        String rawText = this.rawText;
        int hash1 = (rawText != null ? rawText.hashCode() : 0) * 31;
        String stationIcao = this.stationIcao;
        int hash2 = (hash1 + (stationIcao != null ? stationIcao.hashCode() : 0)) * 31;
        String observationTime = this.observationTime;
        int hash3 = (hash2 + (observationTime != null ? observationTime.hashCode() : 0)) * 31;
        String tempC = this.tempC;
        int hash4 = (hash3 + (tempC != null ? tempC.hashCode() : 0)) * 31;
        String dewpointC = this.dewpointC;
        int hash5 = (hash4 + (dewpointC != null ? dewpointC.hashCode() : 0)) * 31;
        String windDirDegress = this.windDirDegress;
        int hash6 = (hash5 + (windDirDegress != null ? windDirDegress.hashCode() : 0)) * 31;
        String windSpeedKt = this.windSpeedKt;
        int hash7 = (hash6 + (windSpeedKt != null ? windSpeedKt.hashCode() : 0)) * 31;
        String visibilityStatuteMi = this.visibilityStatuteMi;
        int hash8 = (hash7 + (visibilityStatuteMi != null ? visibilityStatuteMi.hashCode() : 0)) * 31;
        String altimInHg = this.altimInHg;
        int hash9 = (hash8 + (altimInHg != null ? altimInHg.hashCode() : 0)) * 31;
        List<String> skyCover = this.skyCover;
        if (skyCover != null) {
            zero = skyCover.hashCode();
        }
        return hash9 + zero;
    }

    /**
     * Labels follow the field names in constructor order.
     */
    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("MetarPointDto(rawText=");
        value.append(rawText);
        value.append(", stationIcao=");
        value.append(stationIcao);
        value.append(", observationTime=");
        value.append(observationTime);
        value.append(", tempC=");
        value.append(tempC);
        value.append(", dewpointC=");
        value.append(dewpointC);
        value.append(", windDirDegress=");
        value.append(windDirDegress);
        value.append(", windSpeedKt=");
        value.append(windSpeedKt);
        value.append(", visibilityStatuteMi=");
        value.append(visibilityStatuteMi);
        value.append(", altimInHg=");
        value.append(altimInHg);
        value.append(", skyCover=");
        value.append(skyCover);
        value.append(")");
        return value.toString();
    }
}
