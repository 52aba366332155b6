/*
 * Download status screen for the non-authorized flow, tied to its presenter through the
 * annotation. initViews wraps the inherited presenter factory, so each presenter it creates is
 * injected from the fragment component before it is returned. That injection fills the presenter's
 * lateinit use case.
 */
package app.nonauth

import app.injection.DebugFragmentComponent
import app.injection.members.DownloadFragment
import com.cilabs.conf.ces.R
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(NonAuthorizedDataStatusPresenter::class)
class NonAuthorizedDataStatusFragment : DownloadFragment<NonAuthorizedDataStatusPresenter>() {

    companion object {
        private val TAG = NonAuthorizedDataStatusFragment::class.java.simpleName
        /**
         * Returns the class's simple name, computed once in the companion.
         */
        fun getLogTag(): String = TAG

        fun newInstance(): NonAuthorizedDataStatusFragment {
            val fragment = NonAuthorizedDataStatusFragment()
            return fragment
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.fragment_before_onboarding_download)
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectNonAuthorizedDataStatusFragment(this)
    }

    override fun initViews() {
        val presenterFactory = super.getPresenterFactory()
        setPresenterFactory {
            val presenter = presenterFactory.createPresenter()
            getFragmentComponent().injectNonAuthorizedDataStatusPresenter(presenter)
            presenter
        }

    }

}
