package app.permission;

import com.velvazo.client.clean.domain.error.PermissionDeniedException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Maps a Permission to a completable. GRANTED returns m.a.d0.e.a.e_2.a. Otherwise a
 * PermissionDeniedException naming $source.permissionName is wrapped in m.a.d0.e.a.f.
 */
public final class PermissionMapper<T, R> implements Function {
    public final PermissionRequest $source;

    public PermissionMapper(PermissionRequest permissionRequest) {
        this.$source = permissionRequest;
    }

    @Override
    public Object apply(Object it) {
        io.reactivex.Completable completable;
        PermissionDeniedException permissionDeniedException;
        Permission permission = (Permission) it;
        Intrinsics.checkNotNullParameter(permission, "it");
        // Branches on ordinal, so reordering PermissionResult would swap these outcomes. 0 is
        // GRANTED, 1 is DENIED and 2 is NEVER_ASK.
        int ordinal = permission.result.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                StringBuilder message = new StringBuilder("Permission ");
                message.append(this.$source.permissionName);
                message.append(" is denied");
                permissionDeniedException = new PermissionDeniedException(message.toString());
            } else if (ordinal == 2) {
                StringBuilder message2 = new StringBuilder("Permission ");
                message2.append(this.$source.permissionName);
                message2.append(" is never ask");
                permissionDeniedException = new PermissionDeniedException(message2.toString());
            } else {
                // Reached only if PermissionResult gains a fourth constant.
                throw new NoWhenBranchMatchedException();
            }
            completable = new io.reactivex.internal.operators.completable.CompletableError(permissionDeniedException);
        } else {
            completable = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        return completable;
    }
}
