/*
 * Mutable holder for the current activity; when it is null, Navigator starts intents from the
 * application context.
 */
package app.navigation;

public final class ReportHolder {
    public androidx.appcompat.app.AppCompatActivity activity;
}
