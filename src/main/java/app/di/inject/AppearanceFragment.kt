/*
 * Shows one appearance that its presenter loads. initViews wraps the base presenter factory, so
 * each presenter gets the appearance id from the arguments and its injections before it is used.
 * The presenter then calls showAppearance, showContactRequested, showNotFound or showUpdateError.
 * Taps on links and on the contact button go back to the presenter, while the supported startups
 * open here as an AppearancesFragment added over this one.
 */
package app.di.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.conference2.Appearance
import app.profile.SocialNetworkUiFactory
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.injection.DebugFragmentComponent
import app.settings.appearance.AppearanceSection
import app.ui.base.BaseFragment2
import appearances.AppearancesFragment
import appearances.buildSocialNetworkUis
import com.cilabs.conf.ces.R
import com.google.android.material.snackbar.Snackbar
import com.sylebex.utils.SnackbarUtils
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

/**
 * A company's profile (EntityDetailsActivity's APPEARANCE page): its logo, name, pitch, stand and links,
 * and the startups it supports, which open as a list above it; a button asks the company for contact.
 */
@RequiresPresenter(AppearancePresenter::class)
class AppearanceFragment : BaseFragment2<AppearancePresenter>() {

    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    lateinit var socialNetworkUiFactory: SocialNetworkUiFactory

    companion object {
        private const val KEY_APPEARANCE_ID = "appearance_id"

        /**
         * The id travels in the arguments bundle so it is still there when the fragment is
         * recreated; initViews reads it back under KEY_APPEARANCE_ID.
         */
        fun newInstance(appearanceId: String) = AppearanceFragment().apply {
            arguments = Bundle().apply { putString(KEY_APPEARANCE_ID, appearanceId) }
        }
    }

    override fun getScreenName(): String = getString(R.string.fragment_appearance)

    override fun injectComponent(component: DebugFragmentComponent) = component.injectAppearanceView(this)

    override fun initViews() {
        // The base factory is taken before it is replaced, so the new one can delegate to it.
        val factory = presenterFactory
        presenterFactory = PresenterFactory {
            (factory.createPresenter() as AppearancePresenter).apply {
                // A missing argument gives an empty id rather than null, so the presenter is still
                // created.
                detailId = arguments?.getString(KEY_APPEARANCE_ID) ?: ""
                component.injectAppearancePresenter(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_appearance, container, false)

    fun showAppearance(appearance: Appearance) {
        // Returns without change while the view is not created yet or after it is destroyed.
        val view = view ?: return
        val company = appearance.company
        view.findViewById<TextView>(R.id.appearanceName).text = company?.name
        view.findViewById<TextView>(R.id.appearancePitch).text = company?.elevatorPitch
        view.findViewById<TextView>(R.id.appearanceStand).text = appearance.standNumberInfo
        val logoOptions = ImageLoaderOptions.ImageLoaderOptionsBuilder()
            .setPlaceholder(R.drawable.all_appearance_placeholder)
            .setError(R.drawable.all_appearance_placeholder)
            .build()
        imageLoader.load(this, company?.logoUrl, view.findViewById<ImageView>(R.id.appearanceLogo), logoOptions)

        val links = view.findViewById<LinearLayout>(R.id.appearanceLinks)
        // Cleared first so that showing the appearance again, as after a refresh, does not add the
        // link rows twice.
        links.removeAllViews()
        company?.externalUrls?.let { urls ->
            buildSocialNetworkUis(socialNetworkUiFactory, urls).forEach { link ->
                links.addView(TextView(requireContext()).apply {
                    // Each row shows the network's name string; the tap passes the whole link, and
                    // the presenter ignores one without a URL.
                    text = getString(link.networkName)
                    setOnClickListener { presenter.openLink(link) }
                })
            }
        }

        view.findViewById<TextView>(R.id.appearanceContactRequest).setOnClickListener { presenter.requestContact() }

        // A null list counts as empty, which hides the supported startups entry; with ids present,
        // a tap opens them.
        val startups = appearance.endorsedAppearancesIds.orEmpty()
        view.findViewById<View>(R.id.appearanceSupportedStartups).apply {
            visibility = if (startups.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { openAppearances(startups) }
        }
    }

    private fun openAppearances(appearanceIds: List<String>) {
        // The list is added with addToBackStack, so this fragment stays under it and Back returns
        // here; this fragment's own id serves as the container.
        parentFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(id, AppearancesFragment.newInstance(appearanceIds, AppearanceSection.SUPPORTED_STARTUPS))
            .commit()
    }

    fun showContactRequested() {
        view?.findViewById<TextView>(R.id.appearanceContactRequest)?.apply {
            // Disabled once the request succeeded, so it cannot be sent again from this view.
            isEnabled = false
            setText(R.string.appearance_contact_requested)
        }
    }

    fun showNotFound() = showMessage(getString(R.string.appearance_not_found), SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE, null, Snackbar.LENGTH_LONG)

    fun showUpdateError() = showMessage(getString(R.string.common_general_error), SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE, null, Snackbar.LENGTH_LONG)
}
