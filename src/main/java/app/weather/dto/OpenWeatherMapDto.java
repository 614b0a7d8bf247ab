/*
 * Serializable Gson target whose list key holds the OpenWeatherMapPointDto entries; no constructor
 * or setter here assigns the field, so it is filled reflectively.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWeatherMapDto implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("list")
     private List<OpenWeatherMapPointDto> list;

    /**
     * Returns the stored list itself, which is null when the JSON had no list key.
     */
    public final List<OpenWeatherMapPointDto> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWeatherMapDto) {
                OpenWeatherMapDto otherDto = (OpenWeatherMapDto) other;
                if (Intrinsics.areEqual(list, otherDto.list)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Delegates to the list's hash, 0 when null, matching equals on that one field.
     */
    @Override
    public int hashCode() {
        List<OpenWeatherMapPointDto> list = this.list;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("OpenWeatherMapDto(list=");
        value.append(list);
        value.append(")");
        return value.toString();
    }
}
