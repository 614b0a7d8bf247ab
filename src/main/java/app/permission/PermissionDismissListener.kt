/*
 * Waits until the explanation dialog is dismissed, then asks the fragment for the given
 * permissions under PermissionManager.REQUEST_CODE.
 */
package app.permission

import android.content.DialogInterface

class PermissionDismissListener(
    private val fragment: PermissionFragment,
    private val permissions: List<String>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.requestPermissions(permissions.toTypedArray(), PermissionManager.REQUEST_CODE)
    }
}
