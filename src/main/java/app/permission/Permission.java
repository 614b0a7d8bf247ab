/*
 * Immutable value pairing a permission name with its PermissionResult. Two instances with equal
 * names and equal results compare equal and hash alike, and isGranted reduces the result to a yes
 * or no.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class Permission {
    public final String name;
    public final PermissionResult result;

    /**
     * Both arguments are null-checked first, so for objects built here the null branches in equals
     * and hashCode never run.
     */
    public Permission(String name, PermissionResult result) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(result, "result");
        this.name = name;
        this.result = result;
    }

    public final boolean isGranted() {
        return result == PermissionResult.GRANTED;
    }

    @Override // java.lang.Object
    public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof Permission) {
                Permission permission = (Permission) o1;
                String str = this.name;
                String str2 = permission.name;
                if (str != null ? str.equals(str2) : str2 == null) {
                    PermissionResult permissionResult = this.result;
                    PermissionResult permissionResult2 = permission.result;
                    if (permissionResult != null ? permissionResult.equals(permissionResult2) : permissionResult2 == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.name;
        // The name's hash is multiplied by 31 and the result's hash is added. The enum hash is
        // identity based, so it can change from one process run to the next.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + 0;
        PermissionResult permissionResult = this.result;
        return hashCode + (permissionResult != null ? permissionResult.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("Permission(name=");
        builder.append(this.name);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(")");
        return builder.toString();
    }
}
