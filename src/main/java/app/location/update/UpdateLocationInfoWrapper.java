/*
 * Holds one UpdateLocationInfoUseCase and rejects null at construction. It has the same single
 * field as UpdateLocationInfoHolder and adds no behaviour.
 */
package app.location.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLocationInfoWrapper {
    public final UpdateLocationInfoUseCase updateLocationInfoUseCase;

    public UpdateLocationInfoWrapper(UpdateLocationInfoUseCase updateLocationInfoUseCase2) {
        Intrinsics.checkNotNullParameter(updateLocationInfoUseCase2, "updateLocationInfoUseCase");
        this.updateLocationInfoUseCase = updateLocationInfoUseCase2;
    }
}
