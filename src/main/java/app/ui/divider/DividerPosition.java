/*
 * Divider placements; declaration order sets each one's bit in DividerItemDecoration's mask.
 */
package app.ui.divider;

public enum DividerPosition {
    START, MIDDLE, END
}
