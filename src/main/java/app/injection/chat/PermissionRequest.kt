/*
 * Sealed request shape holding either one permission name or an array of names, which callers
 * branch on with when.
 */
package app.injection.chat

sealed class PermissionRequest {
    class SinglePermission(val permission: String) : PermissionRequest()
    class MultiplePermissions(val permissions: Array<String>) : PermissionRequest()
}
