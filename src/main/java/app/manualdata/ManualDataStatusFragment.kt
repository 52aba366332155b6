/*
 * Shows manual data download status on a DownloadFragment backed by ManualDataStatusPresenter.
 * initViews swaps the presenter factory for a wrapper that builds each presenter with the
 * inherited factory and then injects it through the fragment's component.
 */
package app.manualdata

import app.injection.DebugFragmentComponent
import app.injection.members.DownloadFragment
import com.cilabs.conf.ces.R
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(ManualDataStatusPresenter::class)
class ManualDataStatusFragment : DownloadFragment<ManualDataStatusPresenter>() {
    override fun getScreenName(): String {

        return getString(R.string.fragment_download)

    }

    companion object {

        val TAG: String = ManualDataStatusFragment::class.java.simpleName
        fun getTag(): String = TAG

        fun newInstance() = ManualDataStatusFragment()

    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectManualDataStatusFragment(this)
    }

    override fun initViews() {
        // Takes the inherited factory before it is replaced, so the wrapper does not end up
        // calling itself.
        val factory = super.presenterFactory
        setPresenterFactory { createPresenter(factory, this) }
    }

    // Wraps the inherited factory so every created presenter gets injected
    private fun createPresenter(factory: PresenterFactory<*>, fragment: ManualDataStatusFragment): ManualDataStatusPresenter {
        val presenter = factory.createPresenter()
        // The cast relies on the inherited factory building ManualDataStatusPresenter, the class
        // named in RequiresPresenter.
        fragment.component.injectManualDataPresenter(presenter as ManualDataStatusPresenter)
        return presenter
    }
}
