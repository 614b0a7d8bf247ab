/*
 * A marker type with no state or behaviour of its own.
 */
package app.data.settings;

public final class EmptyHolder {
}
