/*
 * State that carries finished data, with value equality on that data.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

public final class Synchronized<T> extends SyncState<T> {

    public final T data;

    public Synchronized(T data) {
        super(null);
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // An object of another SyncState subclass is never equal, even with the same field
            // value.
            if (other instanceof Synchronized) {
                Synchronized that = (Synchronized) other;
                // areEqual treats two null data values as equal and otherwise uses data.equals.
                if (Intrinsics.areEqual(this.data, that.data)) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T value = this.data;
        // Null data hashes to 0, which keeps hashCode consistent with equals.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "Synchronized(data=" + this.data + ")";
    }
}
