/*
 * Wraps the hourly readings that Gson decodes from the data key. The list is returned directly and
 * may be null.
 */
package app.weather.dto;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DarkSkyHourlyDataDto implements Serializable {

    private static final long serialVersionUID = 1;

    @com.google.gson.annotations.SerializedName("data")
    private List<DarkSkyDataDto> data;

    public final List<DarkSkyDataDto> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DarkSkyHourlyDataDto) {
                // List equality is element by element in order, so the same readings in a
                // different order are not equal.
                return Intrinsics.areEqual(this.data, ((DarkSkyHourlyDataDto) obj).data);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<DarkSkyDataDto> list = this.data;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two cases stay distinct.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DarkSkyHourlyDataDto(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
