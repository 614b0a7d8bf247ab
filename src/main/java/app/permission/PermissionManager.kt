/*
 * Lets several callers share one system permission prompt. requestPermissions queues names in
 * requestedPermissions and returns a Completable that waits on a per-permission subject.
 * flushPendingRequests moves the queue into pendingPermissions and has a headless
 * PermissionFragment on the current activity show the prompt, with a dialog first when location is
 * involved. Below API 23 every permission counts as granted.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.velvazo.livewallpapers.road.R
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PermissionManager(
    val applicationContext: Context,
    val mainScheduler: Scheduler,
    val workerScheduler: Scheduler
) {

    /**
     * Permissions waiting for the next flush; a set, so repeated requests collapse.
     */
    val requestedPermissions = HashSet<String>()
    /**
     * Permissions already handed to the fragment; while this holds entries, flushPendingRequests
     * does nothing.
     */
    @JvmField val pendingPermissions = ArrayList<String>()
    /**
     * One subject per permission name, shared by every caller waiting on that name.
     */
    @JvmField val permissionSubjects = HashMap<String, Subject<Permission>>()

    /**
     * On API 23+ a flush with no activity returns early and keeps the queue.
     */
    @JvmField var activity: AppCompatActivity? = null

    fun checkPermission(permission: String): Permission {
        // Runtime permissions start at API 23, so older versions report everything as granted.
        return if (Build.VERSION.SDK_INT < 23) {
            Permission(permission, PermissionResult.GRANTED)
        } else when {
            ContextCompat.checkSelfPermission(
                applicationContext,
                permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                Permission(permission, PermissionResult.GRANTED)
            }
            else -> Permission(permission, PermissionResult.DENIED)
        }
    }

    fun createPermissionSubject(permission: String): Subject<Permission> {
        return permissionSubjects[permission] ?: run {
            val subject: Subject<Permission> = PublishSubject.create()
            permissionSubjects[permission] = subject
            subject
        }
    }

    fun requestPermissions(
        permission: String,
        additionalPermissions: List<String>
    ): Completable {
        // observeOn(mainScheduler) runs the deferred checks on the main thread, as commitNow and
        // the dialog need, and defer re-checks state at each subscription.
        return Completable.complete()
            .observeOn(mainScheduler)
            .andThen(Completable.defer {
                if (checkPermission(permission).isGranted()) {
                    Completable.complete()
                } else if (permission !in pendingPermissions) {
                    requestedPermissions += permission
                    val neededPermissions = additionalPermissions
                        .map { checkPermission(it) }
                        .filter { !it.isGranted() }
                    for (neededPermission in neededPermissions) {
                        requestedPermissions += neededPermission.name
                    }
                    flushPendingRequests()
                    // firstElement completes the caller on the next emission, which
                    // PermissionMapper turns into completion or error.
                    createPermissionSubject(permission).subscribeOn(workerScheduler)
                        .firstElement()
                        .flatMapCompletable(PermissionMapper(permission))
                } else {
                    // The permission is already pending, so this flush returns at once and the
                    // caller just joins the shared wait.
                    flushPendingRequests()
                    createPermissionSubject(permission).subscribeOn(workerScheduler)
                        .firstElement()
                        .flatMapCompletable(PermissionMapper(permission))
                }
            })
    }

    fun flushPendingRequests() {
        if (pendingPermissions.isNotEmpty()) {
            return
        }
        if (requestedPermissions.isEmpty()) {
            return
        }
        // Copied before the set is cleared.
        val requestedPermission = requestedPermissions.toList()
        if (Build.VERSION.SDK_INT < 23) {
            for (permission in requestedPermission) {
                // Only permissions that already have a subject receive a result.
                permissionSubjects[permission]?.onNext(
                    Permission(
                        permission,
                        PermissionResult.GRANTED
                    )
                )
            }
            requestedPermissions.clear()
        } else {
            // Returning before the clear keeps the queue for a later flush.
            val activity = activity ?: return
            pendingPermissions += requestedPermission
            requestedPermissions.clear()
            val manager = activity.supportFragmentManager
            // Reuses the tagged fragment; commitNow attaches a new one synchronously so
            // requireContext and requestPermissions work right away.
            val fragment: PermissionFragment = manager
                .findFragmentByTag("PermissionsFragmentTag") as? PermissionFragment
                ?: PermissionFragment().also {
                    manager.beginTransaction()
                        .add(0, it, "PermissionsFragmentTag")
                        .commitNow()
                }
            // Same list object as pendingPermissions, not a copy.
            val permission = pendingPermissions
            fragment.callback = this

            // Location permissions are explained in a dialog before the system request is shown
            if (Manifest.permission.ACCESS_FINE_LOCATION in permission ||
                Manifest.permission.ACCESS_COARSE_LOCATION in permission ||
                Manifest.permission.ACCESS_BACKGROUND_LOCATION in permission
            ) {
                // Any dismissal, by OK or by cancelling, starts the system request.
                val listener = PermissionDismissListener(fragment, permission)
                AlertDialog.Builder(fragment.requireContext())
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok_button, null)
                    .setOnDismissListener(listener)
                    .setMessage(R.string.background_location_permission_message)
                    .show()
            } else {
                fragment.requestPermissions(permission.toTypedArray(), REQUEST_CODE)
            }
        }
    }

    companion object {
        /**
         * Also used by PermissionDismissListener.
         */
        const val REQUEST_CODE = 21
    }
}
