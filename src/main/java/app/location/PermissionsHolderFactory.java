/*
 * Provider that creates a fresh PermissionsHolder on each get(). It resolves the PermissionManager
 * from the stored provider at that call, so the factory itself holds no manager.
 */
package app.location;

import app.permission.PermissionManager;

import javax.inject.Provider;

public final class PermissionsHolderFactory implements Provider {
    public final Provider<PermissionManager> permissionsManagerProvider;

    public PermissionsHolderFactory(Provider<PermissionManager> provider) {
        this.permissionsManagerProvider = provider;
    }

    @Override
    public Object get() {
        Provider<PermissionManager> provider = this.permissionsManagerProvider;
        PermissionManager permissionManager = provider.get();
        return new PermissionsHolder(permissionManager);
    }
}
