/*
 * Four scaling options, with no behaviour attached to them.
 */
package scaling;

public enum ScaleMode {
    DISABLED,
    FIT,
    FIXED_WIDTH,
    FIXED_HEIGHT
}
