package search2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity that the fragment is attached to, or null, under the name that the search list reads it by. */
internal val Fragment.lifecycleActivity: FragmentActivity? get() = activity
