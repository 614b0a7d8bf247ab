/*
 * Fragment that receives the system callback for a permission request and hands each result to the
 * PermissionManager stored in callback. For request code 21, it turns each name and grant code
 * into a Permission. It then clears the manager's pending collection, pushes each Permission to
 * the subject registered under its name, and asks the manager to flush queued requests. The
 * fragment is retained so that callback survives recreation of the activity.
 */
package app.permission;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

public final class PermissionFragment extends Fragment {
    /**
     * Set from outside. While it is null, incoming results are dropped.
     */
    public PermissionManager callback;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining keeps this instance and its callback reference when the host activity is
        // recreated during a request.
        setRetainInstance(true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 21) {
            PermissionManager permissionManager = this.callback;
            if (permissionManager != null) {
                ArrayList results = new ArrayList(permissions.length);
                int index = 0;
                for (String name : permissions) {
                    int next = index + 1;
                    // A grant result of 0 means GRANTED. Otherwise the result is DENIED only when
                    // shouldShowRequestPermissionRationale(name) returns true; every other case gives
                    // NEVER_ASK. grantResults must be at least as long as permissions, or this
                    // index throws.
                    PermissionResult permissionResult = grantResults[index] == 0 ? PermissionResult.GRANTED : !shouldShowRequestPermissionRationale(name) ? PermissionResult.NEVER_ASK : PermissionResult.DENIED;
                    results.add(new Permission(name, permissionResult));
                    index = next;
                }
                Intrinsics.checkNotNullParameter(results, "results");
                // The pending collection is cleared before any subject is notified, so anything a
                // subscriber does in onNext already sees it empty.
                permissionManager.pendingPermissions.clear();
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    Permission permission = (Permission) it.next();
                    Observer subject = permissionManager.permissionSubjects.get(permission.name);
                    // A name with no registered subject is skipped without an error.
                    if (subject != null) {
                        subject.onNext(permission);
                    }
                }
                // Runs only after every subject has been notified.
                permissionManager.flushPendingRequests();
            }
        }
    }
}
