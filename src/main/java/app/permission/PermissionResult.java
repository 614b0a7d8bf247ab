/*
 * The three outcomes of a permission request. Ordinal checks depend on this declaration order.
 */
package app.permission;

public enum PermissionResult {
    GRANTED,
    DENIED,
    NEVER_ASK
}
