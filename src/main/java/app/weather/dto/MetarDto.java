/*
 * Immutable holder for a list of MetarPointDto; equality, hash and text form depend only on that
 * list.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MetarDto {

    /**
     * Public final field that may be null, which both equals and hashCode handle.
     */
    public final List<MetarPointDto> data;

    /**
     * The no-argument form leaves data null; two such instances are equal and hash to 0.
     */
    public MetarDto() {
        this.data = null;
    }

    /**
     * Stores the given list object itself, with no copy.
     */
    public MetarDto(List<MetarPointDto> data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MetarDto) {
                MetarDto otherDto = (MetarDto) other;
                if (Intrinsics.areEqual(data, otherDto.data)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<MetarPointDto> data = this.data;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("MetarDto(data=");
        value.append(data);
        value.append(")");
        return value.toString();
    }
}
