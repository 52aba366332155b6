/*
 * Contract for asking whether storage, camera plus storage, or contacts permissions are currently
 * granted.
 */
package app.injection.chat

interface PermissionChecker {
    fun hasStoragePermission(): Boolean
    fun hasCameraAndStoragePermissions(): Boolean
    fun hasContactsPermission(): Boolean
}
