/*
 * Builds text in steps: starters wrap a prefix in a new StringBuilder, finishers append one value
 * plus a suffix and return the String, and concat joins any number of parts. Most names only
 * forward to one base method, so changing that method changes all its aliases.
 */
package app.support.text.builder;

import app.data.settings.StringResources;

/**
 * R8's outlined string building (com.android.tools.r8.GeneratedOutlineSupport), used by toString,
 * hashCode and text concatenation under several names.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return newBuilder(start);
    }

    public static StringBuilder create(String start) {
        return newBuilder(start);
    }

    public static StringBuilder r(String start) {
        return newBuilder(start);
    }

    /** builder + value + end, as a String. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        // A null value or end is written as the text "null"; for example newBuilder("id=") with 5
        // and ")" gives "id=5)".
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, int value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String finishWithInt(StringBuilder builder, int value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String finishWithString(StringBuilder builder, String value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendResourceString(StringResources resources, int id, StringBuilder builder) {
        // Appends to the caller's builder in place, so the builder keeps the added text after this
        // returns.
        return builder.append(resources.loadString(id)).toString();
    }

    /** One data-class hashCode step: (hash + the float's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        // floatToIntBits matches Float.hashCode; the sum and product wrap on int overflow instead
        // of failing.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int k(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }
}
