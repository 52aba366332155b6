/*
 * Shows a bottom sheet offering the gallery or the camera as a photo source. On attach it resolves
 * a PhotoDialogListener from the target fragment or the hosting activity. Once the view exists, a
 * click on either option logs the tapped resource name through ChoosePhotoViewModel, forwards the
 * choice to that listener and dismisses the sheet. The listener is cleared on detach, so it is
 * only reachable while attached.
 */
package app.di.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.BaseBottomSheetFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.ProfilePhotoDialogBinding as DialogEditPhotoBinding
import util.viewBinding

class EditPhotoDialog(private val layoutResId: Int = R.layout.dialog_edit_photo) : BaseBottomSheetFragment() {
    companion object {
        fun newInstance() = EditPhotoDialog()
    }

    override val binding: DialogEditPhotoBinding by viewBinding(DialogEditPhotoBinding::bind)
    private val galleryText by lazy { binding.photoGalleryText }
    private val takePhotoText by lazy { binding.takePhotoText }
    private val viewModel by viewModels<ChoosePhotoViewModel>()
    private var listener: PhotoDialogListener? = null

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    fun onReady() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The target fragment is used when it implements the listener; otherwise the activity
        // must, and a failed cast is rethrown with a message naming the activity, so attaching to
        // an unsuitable host fails at attach time.
        listener = targetFragment as? PhotoDialogListener ?: try {
            lifecycleActivity as PhotoDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$lifecycleActivity must implement ${PhotoDialogListener::class.java.simpleName}")
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(galleryText) {
            setOnClickListener { notifyGallerySelected() }
        }

        with(takePhotoText) {
            setOnClickListener { notifyTakePhotoSelected() }
        }
    }

    private fun notifyGallerySelected() {
        viewModel.trackClick(resources.getResourceName(R.id.dialogProfilePhotoGalleryText))
        listener?.onGallerySelected()
        dismiss()
    }

    private fun notifyTakePhotoSelected() {
        viewModel.trackClick(resources.getResourceName(R.id.dialogProfileTakeAPhotoText))
        listener?.onTakePhoto()
        dismiss()
    }
}
