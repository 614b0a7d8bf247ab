package app.navigation;

/**
 * Null until assigned. Navigator then falls back to the application context.
 */
public final class ReportHolder {
    public j.b.c.j_2 activity;
}
