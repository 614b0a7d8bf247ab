/*
 * Immutable pair of a nextRun string and a list of MetNorwayDataDto entries, both public final
 * fields set only by the constructor; equality, hash and text form use both.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MetNorwayDto {

    public final List<MetNorwayDataDto> dataList;

    public final String nextRun;

    public MetNorwayDto(String nextRun, List<MetNorwayDataDto> dataList) {
        this.nextRun = nextRun;
        this.dataList = dataList;
    }

    /**
     * The list is compared with its own equals, so two instances are equal only when the entries
     * match in the same order.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MetNorwayDto) {
                MetNorwayDto otherDto = (MetNorwayDto) other;
                if (Intrinsics.areEqual(nextRun, otherDto.nextRun) && Intrinsics.areEqual(dataList, otherDto.dataList)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines as h(nextRun)*31 + h(dataList), nulls counting as 0.
     */
    @Override
    public int hashCode() {
        String nextRun = this.nextRun;
        int hash1 = (nextRun != null ? nextRun.hashCode() : 0) * 31;
        List<MetNorwayDataDto> dataList = this.dataList;
        return hash1 + (dataList != null ? dataList.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("MetNorwayDto(nextRun=");
        value.append(nextRun);
        value.append(", dataList=");
        value.append(dataList);
        value.append(")");
        return value.toString();
    }
}
