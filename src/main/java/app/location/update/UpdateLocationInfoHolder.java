/*
 * Holds one UpdateLocationInfoUseCase, which must be non-null at construction.
 * UpdateLocationInfoUseCaseProvider builds this object.
 */
package app.location.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLocationInfoHolder {
    public final UpdateLocationInfoUseCase updateLocationInfoUseCase;

    public UpdateLocationInfoHolder(UpdateLocationInfoUseCase updateLocationInfoUseCase2) {
        Intrinsics.checkNotNullParameter(updateLocationInfoUseCase2, "updateLocationInfoUseCase");
        this.updateLocationInfoUseCase = updateLocationInfoUseCase2;
    }
}
