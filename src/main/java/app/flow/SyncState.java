/*
 * Abstract base for the synchronization states Synchronized and Synchronizing.
 */
package app.flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SyncState<T> {

    public SyncState() {}

    /**
     * The marker constructor lets the subclasses call super(null).
     */
    public SyncState(DefaultConstructorMarker marker) {}
}
