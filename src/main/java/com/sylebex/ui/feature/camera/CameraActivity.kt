/*
 * Runs a photo capture screen that previews the camera, takes one picture and returns its Uri to
 * the caller. Button clicks go to CameraViewModel, and its observed state drives the UI. When a
 * picture is saved, it is loaded into the preview image, a short white flash plays, and the screen
 * swaps its capture controls for retry and submit controls. Retry switches back to capture mode,
 * while submit finishes with RESULT_OK and the last saved Uri as the intent data.
 */
package com.sylebex.ui.feature.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.base.BaseActivity2
import app.camera.ui.CameraViewModel
import com.cilabs.conf.ces.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.binding2.CameraBinding
import app.dialog.buildConfirmCancelDialog
import app.image.ImageLoader
import javax.inject.Inject

class CameraActivity : BaseActivity2() {

    @Inject
    lateinit var appImageLoader: ImageLoader

    /**
     * Holds the latest saved picture Uri. It is overwritten on each PictureSaved state, so
     * retrying and capturing again replaces the previously submitted value.
     */
    private var photoUri: Uri? = null
    /**
     * Stored so that setCaptureMode can bring the change-camera button back only when the view
     * model last reported it ready.
     */
    private var changeCameraVisible: Boolean = false

    companion object {
        fun createIntent(context: Context) = Intent(context, CameraActivity::class.java)
    }

    /**
     * Inflated lazily on one thread; every view property below reads from this same binding
     * instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { CameraBinding.inflate(layoutInflater) }

    override val screenName get() = getString(R.string.activity_camera)

    private val cameraView: PreviewView by lazy { binding.previewView }
    private val previewImageView: ImageView by lazy { binding.previewImageView }
    private val takePictureButton: FloatingActionButton by lazy { binding.takePictureButton }
    private val flashButton: FloatingActionButton by lazy { binding.flashButton }
    private val retryButton: FloatingActionButton by lazy { binding.retryButton }
    private val changeCameraButton: FloatingActionButton by lazy { binding.changeCameraButton }
    private val submitButton: FloatingActionButton by lazy { binding.submitButton }
    private val toolbar: Toolbar by lazy { binding.toolbar }
    private val previewContainer: ConstraintLayout by lazy { binding.container }
    private val cameraViewModel: CameraViewModel by viewModels()

    override fun initializeViews() {
        // Each emitted state is forwarded to handleCameraState while this activity is at least
        // started.
        cameraViewModel.state.observe(this) {
            handleCameraState(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupClickListeners()
        setupToolbar()
        // Posting delays the camera start until the preview view's message queue runs, which is
        // after onCreate has returned.
        cameraView.post { startCamera() }
    }

    private fun setChangeCameraVisible(visible: Boolean) {
        changeCameraVisible = visible
        changeCameraButton.isVisible = visible
    }

    private fun handleCameraState(result: CameraViewModel.CameraState) {
        when (result) {
            CameraViewModel.CameraState.Idle -> {
                // An Idle state is treated as the camera being unavailable, and confirming the
                // dialog closes the screen.
                showCameraUnavailableDialog()
            }

            CameraViewModel.CameraState.CaptureFailed -> {
                showCaptureError()
            }

            is CameraViewModel.CameraState.PictureSaved -> {
                showCapturedPhoto(result.uri)
            }

            is CameraViewModel.CameraState.Initialised -> {
                // The ready flag from the view model decides whether a camera switch is offered.
                setChangeCameraVisible(result.ready)
            }
        }
    }

    private fun showCameraUnavailableDialog() {
        buildConfirmCancelDialog(this,
            R.string.qr_scan_error,
            R.string.camera_unavailable,
            { finish() })
    }

    private fun showCaptureError() {
        buildConfirmCancelDialog(this,
            R.string.qr_scan_error,
            R.string.camera_take_photo_error_occurred)
    }

    private fun setupToolbar() {
        with(toolbar) {
            title = ""
            setSupportActionBar(this)
            setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        onBackPressed()
    }

    private fun setupClickListeners() {
        takePictureButton.setOnClickListener { onTakePictureClicked() }
        flashButton.setOnClickListener { onFlashToggleClicked() }
        retryButton.setOnClickListener { onRetryClicked() }
        changeCameraButton.setOnClickListener { onChangeCameraClicked() }
        submitButton.setOnClickListener { onSubmitClicked() }
    }

    private fun onTakePictureClicked() {
        cameraViewModel.takePicture()
    }

    private fun onFlashToggleClicked() {
        // The button's activated flag is the only record of the torch state, so it is flipped
        // first and the new value is then sent to the view model.
        flashButton.isActivated = !flashButton.isActivated
        cameraViewModel.setTorchEnabled(flashButton.isActivated)
    }

    private fun onRetryClicked() {
        // Returning to capture mode leaves photoUri unchanged until a new picture is saved.
        setCaptureMode(true)
    }

    private fun onChangeCameraClicked() {
        cameraViewModel.stopCamera()
    }

    private fun onSubmitClicked() {
        submitResult()
    }

    private fun startCamera() = cameraViewModel.startCamera(this, cameraView)

    private fun showCapturedPhoto(uri: Uri) {
        photoUri = uri
        appImageLoader.loadImage(this, uri, previewImageView, null)
        // The photo loads first; after 100 ms a white overlay appears for 50 ms, so the review
        // controls show about 150 ms after the save.
        previewContainer.postDelayed({ startFlashAnimation() }, 100L)
    }

    private fun setCaptureMode(isCaptureMode: Boolean) {
        cameraView.isVisible = isCaptureMode
        flashButton.isVisible = isCaptureMode
        takePictureButton.isVisible = isCaptureMode
        // This stays hidden in review mode even when switching cameras is possible.
        changeCameraButton.isVisible = changeCameraVisible && isCaptureMode
        previewImageView.isVisible = !isCaptureMode
        retryButton.isVisible = !isCaptureMode
        submitButton.isVisible = !isCaptureMode
    }

    // A brief white overlay imitates a camera flash before showing the captured photo.
    private fun startFlashAnimation() {
        previewContainer.foreground = ColorDrawable(Color.WHITE)
        previewContainer.postDelayed({ endFlashAnimation() }, 50L)
    }

    private fun endFlashAnimation() {
        // Switching the controls while the overlay still covers the container hides the change
        // from preview to photo behind the flash.
        setCaptureMode(isCaptureMode = false)
        previewContainer.foreground = null
    }

    private fun submitResult() {
        val resultIntent = Intent().apply {
            // The result data is null if no PictureSaved state has arrived before submitting.
            data = photoUri
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
