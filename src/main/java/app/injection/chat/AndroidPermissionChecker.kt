package app.injection.chat

import android.content.Context
import app.ui.util.PermissionChecker as Permissions

/**
 * [PermissionChecker] over the permissions that the app holds now, for the requests that
 * [PermissionDenied] pairs with their messages: a check is true only when every permission of its
 * request is granted.
 */
class AndroidPermissionChecker(private val context: Context) : PermissionChecker {

    private fun granted(request: PermissionRequest): Boolean = when (request) {
        is PermissionRequest.SinglePermission -> Permissions.isPermissionGranted(context, request.permission)
        is PermissionRequest.MultiplePermissions -> request.permissions.all { Permissions.isPermissionGranted(context, it) }
    }

    override fun hasStoragePermission() = granted(PermissionDenied.StorageDenied.permissionRequest)

    override fun hasCameraAndStoragePermissions() = granted(PermissionDenied.CameraAndStorageDenied.permissionRequest)

    override fun hasContactsPermission() = granted(PermissionDenied.ContactsDenied.permissionRequest)
}
