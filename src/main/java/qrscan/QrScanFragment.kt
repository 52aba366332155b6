/*
 * Hosts the QR scanning screen and passes scan, camera and login work to QrScanPresenter, which
 * calls back into the public methods here. Once the view is created, the presenter starts
 * scanning, which leads back to checkCameraPermission. When permission is granted, attaching the
 * preview is posted to the PreviewView, so the camera starts from the UI thread's queue after the
 * current work. While the fragment is resumed, it watches the parent fragment manager's back
 * stack. It pauses or resumes scanning depending on whether a fragment sits in R.id.container and
 * whether the contact container is shown.
 */
package qrscan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.injection.DebugFragmentComponent
import app.injection.chat.PermissionDenied
import app.ui.base.BaseFragment2
import app.util.DialogHelper
import com.cilabs.conf.ces.R
import com.sylebex.utils.SnackbarUtils
import javax.inject.Inject
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds

@RequiresPresenter(QrScanPresenter::class)
class QrScanFragment : BaseFragment2<QrScanPresenter>() {

    @Inject
    lateinit var dialogUtils: DialogHelper

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectQrScanView(this)
    }

    /**
     * The listener is kept in a field so that onPause can remove the same instance it registered;
     * a new lambda there would not match.
     */
    private val backStackListener: FragmentManager.OnBackStackChangedListener = FragmentManager.OnBackStackChangedListener { onBackStackChanged(this@QrScanFragment) }
    private fun onBackStackChanged(fragment: QrScanFragment) {
        fragment.updateContactVisibility()
    }
    /**
     * Pauses when a fragment occupies the parent's container while the contact container is
     * visible. Resumes when the container is empty and the contact container is GONE. Any other
     * combination leaves the scan state as it is. The view must exist, because view!! throws when
     * it is null.
     */
    private fun updateContactVisibility() {
        val fragment = parentFragmentManager.findFragmentById(R.id.container)
        val showContactView = fragment != null && view!!.findViewById<View>(ResourceIds.contactContainer).visibility == View.VISIBLE
        val hideContactView = fragment == null && view!!.findViewById<View>(ResourceIds.contactContainer).visibility == View.GONE
        if (showContactView) {
            presenter.pauseScanning()
        } else if (hideContactView) {
            presenter.resumeScanning()
        }
    }

    /**
     * Runs later from a posted runnable, so it expects the fragment view and its PreviewView to
     * still exist at that point; otherwise the !! throws.
     */
    private fun attachPreview(fragment: QrScanFragment) {
        val cameraViewContainer = fragment.view?.findViewById<PreviewView>(ResourceIds.cameraView)!!
        fragment.presenter.startCamera(fragment, cameraViewContainer)
    }

    private fun startCameraPreview() {
        view!!.findViewById<PreviewView>(ResourceIds.cameraView).post { attachPreview(this@QrScanFragment) }
    }

    fun showCameraView() {
        startCameraPreview()
        view!!.findViewById<View>(ResourceIds.cameraView).visibility = View.VISIBLE
    }

    fun showScanError(errorCode: Int) {
        // The dialog action resumes scanning, which clears the pause that onScanResult set when
        // the result arrived.
        showErrorDialog(errorCode) { presenter.resumeScanning() }
    }

    fun showErrorDialog(errorCode: Int, action: () -> Unit) {
        // errorCode is passed on as the dialog's message resource id, with qr_scan_error as its
        // title resource.
        dialogUtils.showSimpleDialog(R.string.qr_scan_error, errorCode, action)
    }

    fun openSettings() {
        SnackbarUtils.showSettingsPrompt(activity, PermissionDenied.CameraDenied.messageRes)
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 123 must match the value checked in
            // QrScanPresenter.handlePermissionResult; a result with any other code is ignored
            // there.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 123)
        } else {
            // Permission has already been granted
            startCameraPreview()
            view!!.findViewById<View>(ResourceIds.cameraView).visibility = View.VISIBLE
        }
    }

    /**
     * Wraps the default presenter factory so that each presenter it creates has its dependencies
     * injected from the fragment component before it is used.
     */
    override fun initViews() {
        val factory = super.getPresenterFactory()
        setPresenterFactory {
            val presenterForScreen = factory.createPresenter()
            component.injectQrScanPresenter(presenterForScreen)
            presenterForScreen
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qr_scan, container, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Every result is forwarded. The presenter filters by request code and chooses between
        // showing the camera and prompting the user to open settings.
        presenter.handlePermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<View>(ResourceIds.bottomContainer).visibility = View.GONE
        // The presenter reaches checkCameraPermission through its view observable, so calling this
        // here ensures a view already exists for the permission check and for the camera preview
        // that follows.
        presenter.startScanning()
    }

    override fun getScreenName(): String? {
        return "WebAppLoginFragment"
    }

    override fun onResume() {
        super.onResume()
        // Registered only while the fragment is resumed, so back-stack changes made in the
        // background do not toggle scanning; onPause removes the listener before super.onPause.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onPause() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onPause()
    }

    companion object {
        fun newInstance() = QrScanFragment()

        val TAG = QrScanFragment::class.java.simpleName
    }
}
