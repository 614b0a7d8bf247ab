/*
 * Holds one DateTimeFormatter as a public final field; the class formats nothing itself.
 */
package app.scene.sunmoon;

import androidx.annotation.NonNull;

import app.format.DateTimeFormatter;

public final class SunMoonFormatter {
    public final DateTimeFormatter timeFormatter;

    public SunMoonFormatter(@NonNull DateTimeFormatter timeFormatter) {
        this.timeFormatter = timeFormatter;
    }
}
