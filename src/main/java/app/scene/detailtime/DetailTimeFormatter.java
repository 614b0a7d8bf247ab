/*
 * Wraps one DateTimeFormatter in a public final field; the class formats nothing itself.
 */
package app.scene.detailtime;

import androidx.annotation.NonNull;

import app.format.DateTimeFormatter;

public final class DetailTimeFormatter {
    public final DateTimeFormatter timeFormatter;

    public DetailTimeFormatter(@NonNull DateTimeFormatter timeFormatter) {
        this.timeFormatter = timeFormatter;
    }
}
