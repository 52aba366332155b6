package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether a permission is held, or was granted in a request's result, as the media screen asks. */
object PermissionChecker {
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasGranted(grantResults: IntArray): Boolean = PermissionUtils.isGranted(grantResults)
}
