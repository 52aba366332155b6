/*
 * Hosts the download screen, whose presenter type AuthorizedDataStatusPresenter is bound by the
 * RequiresPresenter annotation. The fragment injects itself through the debug fragment component.
 * initViews wraps the default presenter factory so that each presenter it builds is also injected
 * before use. The wrapping only affects presenters created after initViews has run.
 */
package app.authdata

import com.cilabs.conf.ces.R
import app.injection.members.DownloadFragment
import app.injection.DebugFragmentComponent
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(AuthorizedDataStatusPresenter::class)
class AuthorizedDataStatusFragment : DownloadFragment<AuthorizedDataStatusPresenter>() {

    companion object {
        /**
         * Holds the class's simple name; getTag returns this same value.
         */
        val TAG = AuthorizedDataStatusFragment::class.java.simpleName
        fun getTag(): String = TAG

        fun newInstance(): AuthorizedDataStatusFragment {
            val fragment = AuthorizedDataStatusFragment()
            return fragment
        }
    }

    override fun getScreenName(): String {
        // The title reuses the shared download string resource rather than a screen-specific one.
        return getString(R.string.fragment_download)
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectAuthorizedSessionsView(this)
    }


    override fun initViews() {
        // Wraps the default factory so that every created presenter gets injected
        val superFactory = super.getPresenterFactory()
        setPresenterFactory {
            // The component is read when the factory runs, that is at presenter creation, not when
            // initViews installs it.
            val fragmentComponent = component
            val presenter = superFactory.createPresenter() as AuthorizedDataStatusPresenter

            fragmentComponent.injectAuthorizedSessionsPresenter(presenter)
            presenter
        }
    }
}
