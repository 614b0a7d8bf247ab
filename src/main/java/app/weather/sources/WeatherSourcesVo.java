/*
 * Value objects for the sources list. WeatherSourcesVo pairs a list of WeatherSourceVo entries
 * with an int selected, and WeatherSourceVo carries one WeatherSource with its texts, a key and a
 * flag. Both classes derive equality, hashing and text from all of their fields, so instances
 * built from equal fields are equal and hash alike.
 */
package app.weather.sources;

import app.support.text.builder.StringBuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import weather.model.WeatherSource;

public final class WeatherSourcesVo {
    /**
     * Compared and hashed together with the list; nothing here checks it against the list's size,
     * so any int is accepted.
     */
    public final int selected;
    public final List<WeatherSourceVo> sources;

    public WeatherSourcesVo(List<WeatherSourceVo> sources, int selected) {
        Intrinsics.checkNotNullParameter(sources, "list");
        this.sources = sources;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WeatherSourcesVo) {
                WeatherSourcesVo weatherSourcesVo = (WeatherSourcesVo) other;
                // List equality is element by element, so it relies on WeatherSourceVo.equals
                // below.
                if (Intrinsics.areEqual(this.sources, weatherSourcesVo.sources) && this.selected == weatherSourcesVo.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<WeatherSourceVo> sources = this.sources;
        // The null branch cannot fire because the constructor rejects a null list. Example: under
        // the List contract an empty list hashes to 1, so with selected 2 the result is 1*31+2 =
        // 33.
        return ((sources != null ? sources.hashCode() : 0) * 31) + this.selected;
    }

    public String toString() {
        // The text starts with "WeatherSourcesVo(list=", the list's own string and ", selected=";
        // the helper is given the index and ")" to finish it.
        return StringBuilderHelper.finishWithInt(StringBuilderHelper.builderOf("WeatherSourcesVo(list=").append(this.sources).append(", selected="), this.selected, ")");
    }

    public static final class WeatherSourceVo {
        public final String description;
        public final String key;
        public final boolean needShowKey;
        public final String registerLink;
        public final WeatherSource source;
        public final String title;

        /**
         * Every reference argument must be non-null or the constructor throws; empty strings pass.
         */
        public WeatherSourceVo(WeatherSource source, String title, String description, boolean needShowKey, String key, String registerLink) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(registerLink, "registerLink");
            this.source = source;
            this.title = title;
            this.description = description;
            this.needShowKey = needShowKey;
            this.key = key;
            this.registerLink = registerLink;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof WeatherSourceVo) {
                    WeatherSourceVo weatherSourceVo = (WeatherSourceVo) object;
                    // Compares all six fields. When a field is added, update this check, hashCode
                    // and toString together.
                    if (Intrinsics.areEqual(this.source, weatherSourceVo.source) && Intrinsics.areEqual(this.title, weatherSourceVo.title) && Intrinsics.areEqual(this.description, weatherSourceVo.description) && this.needShowKey == weatherSourceVo.needShowKey && Intrinsics.areEqual(this.key, weatherSourceVo.key) && Intrinsics.areEqual(this.registerLink, weatherSourceVo.registerLink)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            WeatherSource weatherSource = this.source;
            // Each step multiplies the running result by 31 before adding the next field's hash,
            // with needShowKey counting as 1 or 0. Example: if every other hash were 0, true gives
            // 1*31*31 = 961.
            int result = (weatherSource != null ? weatherSource.hashCode() : 0) * 31;
            String title = this.title;
            result = (result + (title != null ? title.hashCode() : 0)) * 31;
            String description = this.description;
            result = (result + (description != null ? description.hashCode() : 0)) * 31;
            boolean needShowKey = this.needShowKey;
            result = (result + (needShowKey ? 1 : 0)) * 31;
            String key = this.key;
            result = (result + (key != null ? key.hashCode() : 0)) * 31;
            String registerLink = this.registerLink;
            return result + (registerLink != null ? registerLink.hashCode() : 0);
        }

        public String toString() {
            // Prints every field, key included, in constructor order; the helper is given
            // registerLink and ")" to finish.
            StringBuilder builder = StringBuilderHelper.builderOf("WeatherSourceVo(source=");
            builder.append(this.source);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", needShowKey=");
            builder.append(this.needShowKey);
            builder.append(", key=");
            builder.append(this.key);
            builder.append(", registerLink=");
            return StringBuilderHelper.finishWithString(builder, this.registerLink, ")");
        }
    }
}
