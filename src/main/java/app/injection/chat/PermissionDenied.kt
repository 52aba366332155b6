/*
 * Sealed set of fixed permission cases, each pairing the request to check or ask for with a string
 * resource for its denial message. The extension functions pull out the single permission name or
 * the permission array. When the request is the other kind, they return an empty value, so callers
 * can read either one without casting.
 */
package app.injection.chat

import android.Manifest
import com.cilabs.conf.ces.R

sealed class PermissionDenied(
    val permissionRequest: PermissionRequest,
    val messageRes: Int
) {

    object StorageDenied : PermissionDenied(
        PermissionRequest.SinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE),
        R.string.permission_denied_storage
    )

    /**
     * Storage here means the write permission, while StorageDenied checks only the read
     * permission.
     */
    object CameraAndStorageDenied : PermissionDenied(
        PermissionRequest.MultiplePermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ),
        R.string.permission_denied_camera_and_storage
    )

    object CameraDenied : PermissionDenied(
        PermissionRequest.SinglePermission(Manifest.permission.CAMERA),
        R.string.permission_denied_camera_for_qr_code
    )

    object ContactsDenied : PermissionDenied(
        PermissionRequest.SinglePermission(Manifest.permission.READ_CONTACTS),
        R.string.permission_denied_contacts
    )
}

/**
 * Gives an empty name for a multiple request such as CameraAndStorageDenied, so callers must check
 * which kind of request they hold.
 */
fun PermissionDenied.getSinglePermission() =
    permissionRequest.let {
        if (it is PermissionRequest.SinglePermission) {
            it.permission
        } else {
            ""
        }
    }

/**
 * Gives an empty array for single requests such as StorageDenied or ContactsDenied.
 */
fun PermissionDenied.getPermissionArray() =
    permissionRequest.let {
        if (it is PermissionRequest.MultiplePermissions) {
            it.permissions
        } else {
            emptyArray()
        }
    }
