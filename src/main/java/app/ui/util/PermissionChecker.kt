/*
 * Checks runtime permissions, either against the context or from the result of a permission
 * request.
 */
package app.ui.util

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecker {
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    fun isGrantResultGranted(grantResults: IntArray): Boolean {
        // Only the first result is checked, and an empty array counts as not granted.
        return grantResults.isNotEmpty() &&
            grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}
