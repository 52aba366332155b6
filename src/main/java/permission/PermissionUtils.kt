package permission

import android.content.pm.PackageManager

object PermissionUtils {

    /** True when every requested permission was granted; an empty result (a cancelled request) is not. */
    fun isGranted(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
