/*
 * Three load states for a resource: not set, loading and loaded.
 */
package e.a.b.a.environment;

public enum ProgressState {
    NOT_SET,
    LOADING,
    LOADED
}
