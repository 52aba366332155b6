/*
 * Answers each permission question by mapping it to a PermissionDenied entry and checking every
 * permission in that entry's request against the context. A single request counts as granted when
 * its one permission is granted; a multiple request counts as granted only when all of its
 * permissions are.
 */
package app.injection.chat

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class DefaultPermissionChecker(
    private val context: Context,
) : PermissionChecker {

    override fun hasStoragePermission(): Boolean =
        checkPermissionRequest(PermissionDenied.StorageDenied)

    override fun hasCameraAndStoragePermissions(): Boolean =
        checkPermissionRequest(PermissionDenied.CameraAndStorageDenied)

    override fun hasContactsPermission(): Boolean =
        checkPermissionRequest(PermissionDenied.ContactsDenied)

    /**
     * Example: CameraAndStorageDenied holds CAMERA and WRITE_EXTERNAL_STORAGE; with camera granted
     * and storage denied, the mapped list is true, false and all gives false. An empty array would
     * give true.
     */
    private fun checkPermissionRequest(permissionDenied: PermissionDenied) =
        permissionDenied.permissionRequest.let {
            // The when is exhaustive over the sealed PermissionRequest, so adding a new subtype
            // stops this from compiling until the subtype is handled.
            when (it) {
                is PermissionRequest.MultiplePermissions -> it.permissions
                    .map { permission -> isPermissionGranted(permission) }
                    .all { allPermissions -> allPermissions }
                is PermissionRequest.SinglePermission -> isPermissionGranted(it.permission)
            }
        }

    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
