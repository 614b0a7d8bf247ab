/*
 * Immutable value for one widget render: the temperature text, the icon and two colours as ints.
 * Value equality over all four fields makes two equal states compare equal.
 */
package app.widget1;

import weather.model.WeatherIcon;

import app.support.text.builder.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Widget1Vo {
    public final int backgroundColor;
    public final WeatherIcon imageType;
    public final int fontColor;
    public final String temperatureText;

    /**
     * Text and icon must be non-null. The colours are stored as given, so any int, including a
     * negative one, is accepted.
     */
    public Widget1Vo(String temperatureText, WeatherIcon imageType, int backgroundColor, int fontColor) {
        Intrinsics.checkNotNullParameter(temperatureText, "temperatureText");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        this.temperatureText = temperatureText;
        this.imageType = imageType;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise another Widget1Vo matches only when text and
        // icon are equal and both colour ints match exactly.
        if (this != obj) {
            if (obj instanceof Widget1Vo) {
                Widget1Vo widget1Vo = (Widget1Vo) obj;
                if (Intrinsics.areEqual(this.temperatureText, widget1Vo.temperatureText) && Intrinsics.areEqual(this.imageType, widget1Vo.imageType)) {
                    return this.backgroundColor == widget1Vo.backgroundColor && this.fontColor == widget1Vo.fontColor;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int textHash;
        String text = this.temperatureText;
        int iconHash = 0;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }
        // Fields are folded with multiplier 31 in the same order equals checks them, and a null
        // field would add 0. With text hash 1, icon hash 2, background 3 and font 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810. Int overflow wraps silently.
        int result = textHash * 31;
        WeatherIcon weatherIcon = this.imageType;
        if (weatherIcon != null) {
            iconHash = weatherIcon.hashCode();
        }
        return ((((result + iconHash) * 31) + this.backgroundColor) * 31) + this.fontColor;
    }

    @Override
    public String toString() {
        // The text lists each field by name, in declaration order. The font colour and closing
        // parenthesis are the last two pieces handed to StringBuilderHelper.finish.
        StringBuilder builder = StringBuilderHelper.create("Widget1Vo(temperatureText=");
        builder.append(this.temperatureText);
        builder.append(", imageType=");
        builder.append(this.imageType);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", fontColor=");
        return StringBuilderHelper.finish(builder, this.fontColor, ")");
    }
}
