/*
 * Gives a Fragment a viewBinding helper that wraps the factory in a FragmentViewBindingDelegate.
 */
package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sylebex.core.util.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
