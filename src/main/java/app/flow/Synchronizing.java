/*
 * Synchronization state that carries a Percent progress value. Equality, hashCode and toString are
 * based only on that progress value.
 */
package app.flow;

import app.geometry.Percent;

import kotlin.jvm.internal.Intrinsics;

public final class Synchronizing<T> extends SyncState<T> {

    public final Percent progress;

    public Synchronizing(Percent progress) {
        super(null);
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Synchronizing) {
                Synchronizing that = (Synchronizing) other;
                // areEqual counts two null progress values as equal and otherwise delegates to
                // Percent.equals.
                if (Intrinsics.areEqual(this.progress, that.progress)) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Percent value = this.progress;
        // A null progress hashes to 0, matching equals.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "Synchronizing(progress=" + this.progress + ")";
    }
}
