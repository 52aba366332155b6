/*
 * Reports picture-in-picture support, which needs API 26 or higher and a device that declares the
 * PiP feature.
 */
package app.ui.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun Context.supportsPictureInPicture(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
}
