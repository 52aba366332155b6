/*
 * Shows a URL passed in through arguments in a WebView that is created in code and added to a
 * container in the layout, under a toolbar whose navigation button asks the presenter to go back.
 * The presenter factory is wrapped so each presenter it creates is injected before use. A
 * PageLoadClient attached to the WebView toggles a progress bar and an error layout as pages load
 * and fail, and hands link navigation to WebViewPresenter. The WebView lives from onViewCreated
 * until onDestroyView, which destroys it and drops the reference.
 */
package app.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.injection.DebugFragmentComponent
import logging.Logger
import app.resid.ResourceIds
import app.ui.base.BaseFragment2
import com.cilabs.conf.ces.R
import com.sylebex.utils.SnackbarUtils
import java.lang.ref.WeakReference
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(WebViewPresenter::class)
class WebViewFragment : BaseFragment2<WebViewPresenter>() {

  /**
   * Set in setupWebView and cleared in onDestroyView; stays null if the WebView constructor threw.
   */
  private var webView: WebView? = null

  companion object {
    val TAG: String = WebViewFragment::class.java.simpleName

    /**
     * The "URL" and "TITLE" keys must match the ones onViewCreated reads back.
     */
    fun newInstance(url: String, title: String): WebViewFragment {
      val fragment = WebViewFragment()
      val bundle = Bundle()
      bundle.putString("URL", url)
      bundle.putString("TITLE", title)
      fragment.arguments = bundle
      return fragment
    }

    /**
     * Creation is delegated to the original factory, then the presenter is injected through the
     * fragment's component before it is returned, so its routers are set before any handleUrl or
     * goBack call.
     */
    private fun providePresenter(
        factory: PresenterFactory<*>,
        fragment: WebViewFragment
    ): WebViewPresenter = (factory.createPresenter() as WebViewPresenter).apply {
      fragment.component.injectWebPresenter(this)
    }

    private fun onNavigationClick(
        fragment: WebViewFragment,
        view: View
    ) = (fragment.getPresenter() as WebViewPresenter).goBack()
  }

  override fun getScreenName(): String = getString(R.string.fragment_web_view)

  override fun injectComponent(component: DebugFragmentComponent) {
    component.injectWebView(this)
  }

  override fun initViews() {
    // The factory is taken before it is replaced, so the new one can delegate to it
    val factory = super.getPresenterFactory()
    setPresenterFactory { providePresenter(factory, fragment = this) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_web_view, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Destroying releases the WebView, and nulling the field lets a later onViewCreated build a
    // fresh one without holding the old one.
    webView?.destroy()
    webView = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val title: String? = arguments?.getString("TITLE")
    val url: String? = arguments?.getString("URL")

    setupToolbar(title)
    setupWebView(url)
  }

  private fun setupToolbar(title: String?) {
    // The title is applied only when it is non-null and non-empty; otherwise the toolbar keeps
    // whatever title the layout gives it.
    if (title.isNullOrEmpty().not()) {
      val titleToolbar = requireView().findViewById<Toolbar>(ResourceIds.toolbar)
      titleToolbar.title = title
    }
    val toolbar = requireView().findViewById<Toolbar>(ResourceIds.toolbar)
    toolbar.setNavigationOnClickListener {
      onNavigationClick(this, it)
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun setupWebView(url: String?) {
    try {
      // Any exception from here until the view is added to the container is caught below, logged
      // and shown as a failure snackbar instead of crashing the fragment.
      webView = WebView(requireContext())
      webView?.settings?.let { settings: WebSettings ->
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = true

        val progressBar: ProgressBar = requireView().findViewById(ResourceIds.progressBar)
        val errorLayout: LinearLayout = requireView().findViewById(ResourceIds.errorLayout)
        val presenter = getPresenter() as WebViewPresenter
        // The client is given the URL the fragment was created with, so onReceivedError can hand
        // that URL to the presenter for opening outside the WebView.
        webView?.webViewClient = PageLoadClient(progressBar, errorLayout, presenter, url)
        webView?.loadUrl(url ?: "")
      }
      requireView().findViewById<FrameLayout>(ResourceIds.webViewContainer).addView(webView)
    } catch (e: Exception) {
      Logger.log("WebView cannot be created: %s", e.localizedMessage)
      SnackbarUtils.showResource(
          view?.findViewById<View>(ResourceIds.webViewContainer),
          R.string.web_view_package_not_found_error,
          SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE
      )
    }
  }

  /*
  * Shows the loading progress, switches to the error layout on failure
  * and lets the presenter handle special links.
  * */
  private class PageLoadClient constructor(
      progressBar: ProgressBar,
      errorLayout: LinearLayout,
      presenter: WebViewPresenter,
      url: String?
  ) : WebViewClient() {

    /**
     * Weak references keep the client from holding the views and the presenter alive past the
     * fragment's view; each callback skips its work when a referent has been cleared.
     */
    private val progressBar: WeakReference<ProgressBar> = WeakReference(progressBar)
    private val errorLayout: WeakReference<LinearLayout> = WeakReference(errorLayout)
    private val presenter: WeakReference<WebViewPresenter> = WeakReference(presenter)
    private val url: WeakReference<String?> = WeakReference(url)

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      progressBar.get()?.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      progressBar.get()?.visibility = View.VISIBLE
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
      super.onReceivedError(view, errorCode, description, failingUrl)

      /*
      * On error, hide the progress bar, show the error layout
      * and let the presenter open the URL.
      * */
      val progressBar = progressBar.get()
      val errorLayout = errorLayout.get()
      // Both views must still exist; if either has been collected, the presenter is not asked to
      // open the link either.
      if (progressBar != null && errorLayout != null) {
        progressBar.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        // This passes the URL the fragment was created with, not failingUrl.
        presenter.get()?.openLink(url.get())
      }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
      val presenter = presenter.get()
      // Returning false lets the WebView load the URL itself, while true means the presenter has
      // taken the navigation over.
      return if (presenter == null) {
        false
      } else {
        presenter.handleUrl(request, view)
      }
    }
  }
}
