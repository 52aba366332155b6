/*
 * Shows a download screen whose progress icon, label and retry button are driven by presenter
 * callbacks, and reports view readiness and the authorization job to the hosting activity. The
 * presenter calls showDownloading, showProgress, onPendingAction, onCompleted, onClear and
 * showContactAction. Retry clicks are forwarded to the presenter's retry. State changes go through
 * showState, which fades the icon and label out, swaps them, then fades them back in, with only
 * one animation set alive at a time. The host must implement DownloadFragmentListener, since
 * onAttach casts to it and onDetach drops it.
 */
package app.injection.members

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.init2.InitDataProgressTracker.InitDataProgress
import app.job.JobKey
import app.progress.ProgressResourceProvider.ProgressResource
import app.search.actions.SearchActionListener as DownloadFragmentContract
import app.search.actions.DownloadPresenterContract
import app.ui.base.BaseFragment2
import com.cilabs.conf.ces.R
import config.RemoteConfig
import kotlinx.android.synthetic.main.fragment_download.*

abstract class DownloadFragment<T> : BaseFragment2<T>(), DownloadFragmentContract where T : nucleus5.presenter.Presenter<*>, T : DownloadPresenterContract {

    lateinit var remoteConfig: RemoteConfig

    // Set from the host context in onAttach and cleared in onDetach, so calls made through it are
    // skipped while the fragment is detached.
    private var listener: DownloadFragmentListener? = null

    // The running fade sequence, kept so that a new state or onDestroyView can cancel it.
    private var animatorSet: AnimatorSet? = null

    // Each frame's value is written to both views: the icon takes an integer alpha in 0..255 and
    // the label a float in 0..1, so 0.5 gives the icon alpha 127 (127.5 truncated) and the label
    // alpha 0.5.
    private fun createFadeAnimator(start: Float, end: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(start, end)
        animator.addUpdateListener { valueAnimator ->
            val alpha = valueAnimator.animatedValue
            if (alpha is Float) {
                (valueAnimator.animatedValue as Float).run {
                    downloadProgress.setIconAlpha((this * 255).toInt())
                    downloadLabel.alpha = this
                }
            }
        }
        return animator
    }

    private fun bindRetryButton() {
        retryButton.setOnClickListener {
            crashlyticsAnalyticTracker.logTaggedInteraction(screenName, retryButton.tag.toString())
            (presenter as DownloadPresenterContract).retry()
        }
        logoSubtitle.visibility = View.VISIBLE
        listener?.onViewReady()
    }

    // The fragment is the lifecycle owner, so the callback stops receiving presses once the
    // fragment is destroyed.
    private fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.also { dispatcher ->
            dispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        firebaseAnalyticTracker.trackBackPressed()
                        // Disabling before re-dispatching lets the press reach the next callback
                        // or the default handling; if it stayed enabled, the dispatch would come
                        // straight back here.
                        isEnabled = false
                        dispatcher.onBackPressed()
                    }
                },
            )
        }
    }

    private fun showState(resource: ProgressResource) {
        // Cancels any fade still running, so two sequences never write alpha to the same views.
        animatorSet?.cancel()
        animatorSet = null
        animatorSet = AnimatorSet().apply {
            val fadeOutAnim = createFadeAnimator(1f, 0f)
            fadeOutAnim.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    // The icon and label are swapped only after the fade-out ends, when both views
                    // are fully transparent, so the new content appears only during the fade-in.
                    override fun onAnimationEnd(animator: Animator) {
                        downloadProgress.setIcon(resource.iconRes)
                        downloadLabel.setText(resource.labelRes)
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                },
            )
            val fadeInAnim = createFadeAnimator(0f, 1f)
            // On an AnimatorSet this duration applies to each child, so the fade-out and fade-in
            // take 400 ms each, about 800 ms in all.
            this.duration = 400L
            this.play(fadeOutAnim).before(fadeInAnim)
            start()
        }
    }

    override fun showContactAction(authorizationStatusJob: JobKey) {
        listener?.showAuthorizationStatus(authorizationStatusJob)
    }

    override fun showDownloading() {
        retryButton.visibility = View.GONE
        downloadProgress.visibility = View.VISIBLE
    }

    override fun onClear() {
        downloadLabel.setText(R.string.download_failed)
        retryButton.visibility = View.VISIBLE
        downloadProgress.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement DownloadFragmentListener.
        listener = context as DownloadFragmentListener
        registerBackHandler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_download, container, false)

    override fun onDestroyView() {
        // Stops the fades so their update and end callbacks do not touch the views of a destroyed
        // layout.
        animatorSet?.cancel()
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRetryButton()
    }

    override fun onPendingAction(value: InitDataProgress) {
        downloadProgress.progress = value.progress
    }

    override fun showProgress(resource: ProgressResource) {
        showState(resource)
    }

    override fun onCompleted() {
        showState(ProgressResource(R.drawable.ic_check_white_24dp, R.string.download_progress_done))
    }

    interface DownloadFragmentListener {
        /**
         * Callback that should be invoked when the fragment view is ready.
         */
        fun onViewReady()

        fun showAuthorizationStatus(authorizationStatusJob: JobKey)
    }
}
