package base

import android.content.Context
import androidx.fragment.app.Fragment
import app.injection.DebugFragmentComponent
import app.injection.getActivityComponent

/**
 * Base for pages that title their screen with [toolbarTitle]: injected from the host activity's
 * fragment component when attached.
 */
abstract class BaseToolbarFragment : Fragment() {

    protected abstract val toolbarTitle: String

    protected abstract fun injectDependencies(fragmentComponent: DebugFragmentComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(DebugFragmentComponent.create(requireActivity().getActivityComponent()))
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = toolbarTitle
    }
}
