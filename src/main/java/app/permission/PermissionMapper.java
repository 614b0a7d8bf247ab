/*
 * Turns one Permission emission into an Rx completable, so a permission check can be chained into
 * other completable flows.
 */
package app.permission;

import com.velvazo.client.clean.domain.error.PermissionDeniedException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Maps a Permission to a completable. GRANTED completes. Otherwise a
 * PermissionDeniedException naming the permission in $source is emitted as the error.
 */
public final class PermissionMapper implements Function<Permission, io.reactivex.CompletableSource> {
    /**
     * Used only in the error message. It is never compared with the Permission's own name.
     */
    public final String $source;

    public PermissionMapper(String permissionName) {
        this.$source = permissionName;
    }

    @Override
    public io.reactivex.CompletableSource apply(Permission it) {
        io.reactivex.Completable completable;
        PermissionDeniedException permissionDeniedException;
        Permission permission = (Permission) it;
        Intrinsics.checkNotNullParameter(permission, "it");
        // Ordinal 0 is GRANTED, 1 is DENIED and 2 is NEVER_ASK, following PermissionResult's
        // declaration order. Reordering that enum changes which branch each result takes.
        int ordinal = permission.result.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                StringBuilder message = new StringBuilder("Permission ");
                message.append(this.$source);
                message.append(" is denied");
                // For example, a $source of CAMERA gives the message "Permission CAMERA is
                // denied".
                permissionDeniedException = new PermissionDeniedException(message.toString());
            } else if (ordinal == 2) {
                StringBuilder message2 = new StringBuilder("Permission ");
                message2.append(this.$source);
                message2.append(" is never ask");
                permissionDeniedException = new PermissionDeniedException(message2.toString());
            } else {
                // Not reachable while PermissionResult has exactly three constants.
                throw new NoWhenBranchMatchedException();
            }
            completable = io.reactivex.Completable.error(permissionDeniedException);
        } else {
            completable = io.reactivex.Completable.complete();
        }
        return completable;
    }
}
