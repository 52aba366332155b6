/*
 * Gives hosted code an activity's navigator component, fragment manager and lifecycle, the
 * activity itself, and a way to show an error snackbar.
 */
package app.ui.base

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.injection.ActivityComponent

interface ActivityHost {

    val navigator: ActivityComponent

    val activity: Activity

    val hostFragmentManager: FragmentManager

    val lifecycle: Lifecycle

    fun showErrorSnackbar(message: String)
}
