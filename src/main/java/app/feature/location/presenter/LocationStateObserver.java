/*
 * Reacts to each Permission value: the permission-request prompt in the view state is shown when
 * the permission is not granted and hidden when it is, so every new value overwrites the previous
 * visibility.
 */
package app.feature.location.presenter;

import app.permission.Permission;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationStateObserver extends Lambda<Unit> implements Function1<Permission, Unit> {
    public final LocationStatusSubscriber owner;

    public LocationStateObserver(LocationStatusSubscriber locationStatusSubscriber) {
        super(1);
        this.owner = locationStatusSubscriber;
    }

    @Override
    public Unit invoke(Permission state) {
        this.owner.presenter.getViewState().setPermissionRequestVisible(!state.isGranted());
        return Unit.INSTANCE;
    }
}
