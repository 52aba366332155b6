/*
 * Shows one image whose URL arrives as an intent extra, and lets the user save it through a
 * download button. onCreate loads the image, or shows an error state when the URL is missing.
 * While the screen is resumed, each button click checks the storage permission, then either starts
 * the download or requests the permission. A granted permission result also starts the download.
 * All Rx subscriptions share one CompositeDisposable, which is cleared on pause.
 */
package com.sylebex.ui.feature.home.media

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.cilabs.conf.ces.R
import com.ortiz.touchview.TouchImageView
import permission.PermissionChecker
import app.injection.ActivityComponent
import app.ui.base.BaseActivity
import app.image.ImageLoader
import download.ImageLoaderFacade
import com.sylebex.utils.SnackbarUtils
import com.sylebex.utils.SnackbarUtils.SnackbarHelper.SnackbarState
import javax.inject.Inject

class ImageMediaDisplayActivity : BaseActivity() {

    /**
     * Set only when the intent carries a non-empty URL; it stays null otherwise, and every
     * download path checks it before starting.
     */
    private var extraImageUrl: String? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appImageDownloader: ImageLoaderFacade

    /**
     * Holds the click subscription and any running downloads, so clearing it in onPause stops
     * both.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    companion object {

        const val EXTRA_IMAGE_URL = "image_url"

        private val TAG = ImageMediaDisplayActivity::class.java.simpleName
    }

    override fun getScreenName(): String = getString(R.string.activity_channel_media_display)

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectImageMediaDisplayActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_media)
        setupToolbar()

        loadImageFromIntent()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here and clearing in onPause means clicks are only handled while resumed,
        // with a fresh subscription on each resume.
        disposables.addAll(downloadClicks().subscribe { checkPermissionAndDownload() })
    }

    override fun onPause() {
        // clear() rather than dispose() keeps the container usable for the next onResume.
        disposables.clear()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 128 is the request code used when asking for the storage permission
        if (requestCode == 128 &&
                PermissionChecker.hasGranted(grantResults).and(extraImageUrl != null)) {
            // The download starts only when this request code comes back granted and the URL is
            // still known.
            disposables.add(startDownload())
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun loadImageFromIntent() {

        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)

        // A missing or empty extra shows the failure snackbar and the placeholder, and disables
        // the download button, so extraImageUrl stays null.
        if (imageUrl.isNullOrEmpty()) {
            SnackbarUtils.showLongSnackBar(findViewById<ConstraintLayout>(R.id.rootView), R.string.media_display_open_error, SnackbarState.FAILURE, true)
            findViewById<AppCompatImageView>(R.id.emptyImageView).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.mediaDownloadButton).isEnabled = false
        } else {
            extraImageUrl = imageUrl
            imageLoader.load(this, imageUrl, findViewById<TouchImageView>(R.id.imageView))
        }
    }

    private fun setupToolbar() {

        setSupportActionBar(findViewById(R.id.toolbar))

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun downloadClicks(): io.reactivex.Observable<Any> {
        // Emits one item per click on the download button for as long as the subscription is held.
        return com.jakewharton.rxbinding2.view.RxView.clicks(findViewById<ImageButton>(R.id.mediaDownloadButton))
    }

    private fun checkPermissionAndDownload() {
        // If the URL is null, permission is requested even when already held; the result handler
        // then skips the download because it checks the URL again.
        if (PermissionChecker.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .and(extraImageUrl != null)) {
            disposables.add(startDownload())
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    128
            )
        }
    }

    private fun startDownload(): io.reactivex.disposables.Disposable {
        // The !! depends on both callers checking that extraImageUrl is not null. The download
        // runs on the io scheduler, and its result is handled on the main thread so the snackbar
        // can touch views.
        return appImageDownloader.downloadImage(this, extraImageUrl!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    SnackbarUtils.showLongSnackBar(findViewById<ConstraintLayout>(R.id.rootView),
                            R.string.media_display_download_success,
                            SnackbarState.SUCCESS,
                            true)
                }, { e ->

                    timber.log.Timber.e(e, "Error while trying to download image")

                    // The error is logged first, then the failure snackbar is shown instead of
                    // crashing the subscription.
                    SnackbarUtils.showLongSnackBar(findViewById<ConstraintLayout>(R.id.rootView),
                            R.string.media_display_download_fail,
                            SnackbarState.FAILURE,
                            true)
                })
    }

}
