package debug

import android.content.Context
import androidx.fragment.app.Fragment
import app.injection.DebugFragmentComponent
import app.injection.getActivityComponent

/**
 * Base for the debug screen's pages: injected from the host activity's fragment component when
 * attached, and titled with [getScreenTitle] while shown.
 */
abstract class BaseDebugFragment : Fragment() {

    protected abstract fun getScreenTitle(): String

    protected abstract fun injectDependencies(fragmentComponent: DebugFragmentComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(DebugFragmentComponent.create(requireActivity().getActivityComponent()))
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = getScreenTitle()
    }
}
