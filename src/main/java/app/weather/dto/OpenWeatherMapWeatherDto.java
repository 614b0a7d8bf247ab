/*
 * Serializable Gson target for one weather condition with an Integer id and String main,
 * description and icon. Only id has a getter; the other three reach callers solely through equals,
 * hashCode and toString.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWeatherMapWeatherDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer, so a missing id key yields null, and callers must not unbox it without a
     * check.
     */
    @SerializedName("id")
     private Integer id;
    @SerializedName("main")
     private String main;
    @SerializedName("description")
    private String description;

    @SerializedName("icon")
    private String icon;

    public final Integer getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWeatherMapWeatherDto) {
                OpenWeatherMapWeatherDto otherDto = (OpenWeatherMapWeatherDto) other;
                // All four fields take part, so two conditions with the same id but different
                // icons are not equal.
                if (Intrinsics.areEqual(id, otherDto.id) && Intrinsics.areEqual(main, otherDto.main) && Intrinsics.areEqual(description, otherDto.description) && Intrinsics.areEqual(icon, otherDto.icon)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes ((h(id)*31 + h(main))*31 + h(description))*31 + h(icon), with null counted as 0.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        int hash1 = (id != null ? id.hashCode() : 0) * 31;
        String main = this.main;
        int hash2 = (hash1 + (main != null ? main.hashCode() : 0)) * 31;
        String description = this.description;
        int hash3 = (hash2 + (description != null ? description.hashCode() : 0)) * 31;
        String icon = this.icon;
        return hash3 + (icon != null ? icon.hashCode() : 0);
    }

    /**
     * The icon value and closing parenthesis are passed to StringBuilderHelper.appendAndBuild,
     * whose return value is the result.
     */
    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("OpenWeatherMapWeatherDto(id=");
        value.append(id);
        value.append(", main=");
        value.append(main);
        value.append(", description=");
        value.append(description);
        value.append(", icon=");
        return StringBuilderHelper.appendAndBuild(value, icon, ")");
    }
}
