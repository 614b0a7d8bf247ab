/*
 * The ways the detail screen may be opened. Only DOUBLE_TAP makes DoubleTapListener call
 * openDetail.
 */
package gesture;

public enum OpenMode {
    NOT_OPEN,
    DOUBLE_TAP,
    TRIPLE_TOUCH
}
