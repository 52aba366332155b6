package base

import android.content.Context
import androidx.fragment.app.Fragment
import app.injection.DebugFragmentComponent
import app.injection.getActivityComponent

/**
 * Base for the debug screen's pages that title themselves with [getTitle] (the button-with-loader
 * page): injected from the host activity's fragment component when attached, titled while shown.
 */
abstract class RetrofitModule : Fragment() {

    protected abstract fun getTitle(): String

    protected abstract fun inject(fragmentComponent: DebugFragmentComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(DebugFragmentComponent.create(requireActivity().getActivityComponent()))
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = getTitle()
    }
}
