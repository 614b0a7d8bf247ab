/*
 * Holds a PermissionManager in one final public field. Construction fails fast when given null, so
 * holders never carry a missing manager.
 */
package app.location;

import app.permission.PermissionManager;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsHolder {
    public final PermissionManager permissionsManager;

    public PermissionsHolder(PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(permissionManager, "permissionsManager");
        this.permissionsManager = permissionManager;
    }
}
