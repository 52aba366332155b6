/*
 * Drives the About screen. On attach it observes the AboutViewModel's navigation and state
 * streams, then asks it to load data. A state either fills the RecyclerView, sets the version
 * label, or reveals the older static container. Taps become view-model calls, whose navigation
 * events come back to open screens, finish the activity or play the logo animation.
 */
package about

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.about2.AboutItem
import app.ui.base.BaseViewFragment
import app.ui.binding2.AboutBinding
import app.ui2.DividerDecoration
import adapter.DelegateAdapter
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.webview.WebViewActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import util.viewBinding

class AboutFragment @JvmOverloads constructor(override val layoutResId: Int = R.layout.fragment_about) :
  BaseViewFragment() {

  override val screenName: String get() {
    return getString(R.string.fragment_about)
  }

  override val binding by viewBinding(AboutBinding::bind)
  /**
   * Each lazy view is resolved from binding on first use, so it must not be touched before the
   * view exists; field names differ from the binding ids, e.g. rateView is the faq view and
   * feedbackView the licenses view.
   */
  private val shareView by lazy { binding.antiHarassmentPolicy }
  private val versionView by lazy { binding.appVersion }
  private val iconView by lazy { binding.conferenceLogo }
  private val rateView by lazy { binding.faq }
  private val feedbackView by lazy { binding.licenses }
  private val licensesView by lazy { binding.termsAndConditions }
  private val toolbar by lazy { binding.toolbar }
  private val logoImage by lazy { binding.fozzy }
  private val containerLayout by lazy { binding.oldAboutContainer }
  private val recyclerView by lazy { binding.aboutList }

  /**
   * Counts taps on the version label for this fragment instance and is never reset.
   */
  private var tapCount: Int = 0
  private val viewModel by viewModels<AboutViewModel>()
  private val listAdapter by lazy { DelegateAdapter<AboutItem>(AboutAdapter()) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindListeners()
  }

  /**
   * Both observers are registered before loadAboutData, so the states and events it produces reach
   * handleState and handleNavigation.
   */
  override fun onPostAttach() {
    viewModel.run {
      navigation.observe(this@AboutFragment) {
        handleNavigation(it)
      }
      viewState.observe(this@AboutFragment) {
        handleState(it)
      }
      loadAboutData()
    }
  }

  private fun onShareClicked() {
    viewModel.onAntiHarassmentPolicyClick()
  }

  private fun bindListeners() {
    toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
    iconView.setOnClickListener { onLinkClicked() }
    versionView.setOnClickListener { onVersionTapped() }
  }

  // The privacy action fires only once the version label has already been tapped five times.
  private fun onVersionTapped() {
    // Taps one to five raise tapCount from 0 to 5; the sixth tap sees 5 and calls onPrivacyClick,
    // and later taps see 6 or more, so it fires that one time.
    if (tapCount == 5) {
      viewModel.onPrivacyClick()
    }
    tapCount++
  }

  private fun onFeedbackClicked() {
    viewModel.onFaqClick()
  }

  private fun onRateClicked() {
    viewModel.onTermsAndConditionsClick()
  }

  private fun onWebsiteClicked() {
    viewModel.onLicensesClick()
  }

  private fun onLinkClicked() {
    // When the logo has no tag, Kotlin's toString on null passes the text "null" instead of
    // throwing.
    viewModel.onDesignedByClick(iconView.tag.toString())
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun showItems(list: List<AboutItem>) {
    // Row clicks from the list adapter go to onFirebaseItemClick; the subscription is kept in
    // disposables.
    disposables.add(listAdapter.itemClickEvents.subscribe(viewModel::onFirebaseItemClick))

    val dividerItemDecoration = DividerDecoration(
      requireContext(),
      DividerItemDecoration.VERTICAL
    )
    // If the line drawable can't be resolved, setDrawable is not called.
    ContextCompat.getDrawable(requireContext(), R.drawable.line)?.let { drawable ->
      dividerItemDecoration.setDrawable(drawable)
    }
    recyclerView.apply {
      adapter = listAdapter
      layoutManager = LinearLayoutManager(requireContext())
      addItemDecoration(dividerItemDecoration)
      setHasFixedSize(true)
      visibility = View.VISIBLE
    }
    // The whole list is replaced and redrawn at once, which is why the NotifyDataSetChanged lint
    // warning is suppressed.
    listAdapter.clear()
    listAdapter.addItems(list)
    listAdapter.notifyDataSetChanged()
  }

  private fun showAppVersion(aboutVersion: String) {
    // Builds "versionName (versionCode-aboutVersion)", e.g. 2.1, 40 and 7 give "2.1 (40-7)"; if
    // the package lookup throws, it falls back to "v7".
    fun getAppVersion() = try {
      val info = requireContext().packageManager.getPackageInfo(
        requireContext().packageName,
        0
      )
      "${info.versionName} (${info.versionCode}-$aboutVersion)"
    } catch (ex: Exception) {
      "v$aboutVersion"
    }

    versionView.text = getString(
      R.string.about_app_version,
      getAppVersion()
    )
  }

  private fun showContent() {
    containerLayout.visibility = View.VISIBLE

    // Routing crosses names: the faq view calls onFaqClick, licenses onLicensesClick,
    // termsAndConditions onTermsAndConditionsClick and antiHarassmentPolicy
    // onAntiHarassmentPolicyClick.
    rateView.setOnClickListener {
      onFeedbackClicked()
    }
    feedbackView.setOnClickListener {
      onWebsiteClicked()
    }
    licensesView.setOnClickListener {
      onRateClicked()
    }
    shareView.setOnClickListener {
      onShareClicked()
    }
  }

  private fun handleNavigation(aboutEvent: AboutViewModel.AboutEvent) {
    when (aboutEvent) {
      // This event plays the logo fade and sound instead of opening a screen.
      AboutViewModel.AboutEvent.NavigateToFeedback -> {
        playFadeAnimation()
      }
      AboutViewModel.AboutEvent.NavigateBack -> {
        // Back finishes the host activity rather than popping this fragment.
        requireActivity().finish()
      }
      AboutViewModel.AboutEvent.NavigateToLicenses -> {
        startActivity(Intent(requireActivity(), OssLicensesMenuActivity::class.java))
      }
      is AboutViewModel.AboutEvent.NavigateToWebView -> {
        startActivity(WebViewActivity.createIntent(requireActivity(), aboutEvent.title, aboutEvent.url))
      }
    }
  }

  private fun handleState(aboutViewState: AboutViewModel.AboutViewState) {
    when (aboutViewState) {
      is AboutViewModel.AboutViewState.ShowDatabaseVersion -> {
        showAppVersion(aboutViewState.databaseVersion)
      }
      is AboutViewModel.AboutViewState.ShowAboutItems -> showItems(aboutViewState.items)
      // Only the empty state reveals the old container and wires its listeners.
      AboutViewModel.AboutViewState.ShowEmpty -> showContent()
    }
  }

  private fun playFadeAnimation() {
    val fadeIn = AlphaAnimation(0.0f, 1.0f)
    fadeIn.interpolator = DecelerateInterpolator()
    fadeIn.duration = 1000

    val fadeOut = AlphaAnimation(1.0f, 0.0f)
    fadeOut.interpolator = AccelerateInterpolator()
    // Fade out starts when fade in ends, so the logo appears over one second and vanishes over the
    // next; AnimationSet(false) keeps each interpolator.
    fadeOut.startOffset = 1000
    fadeOut.duration = 1000

    val animation = AnimationSet(false)
    animation.addAnimation(fadeIn)
    animation.addAnimation(fadeOut)

    logoImage.startAnimation(animation)

    MediaPlayer.create(requireContext(), R.raw.fozzy).apply {
      // The player releases itself once the sound ends, since no reference to it is kept.
      setOnCompletionListener { it.release() }
      start()
    }
  }

  companion object {
    val TAG: String = AboutFragment::class.java.simpleName

    fun newInstance(): AboutFragment = AboutFragment()
  }
}
