/*
 * Loads the current user once, when the view model is created. It turns the user's `qrCode` text
 * into a square bitmap with rounded corners, sized from the screen width. The result is published
 * either as a `ShowUserInfo` event on `userInfo` or as a `ClearQrCode` action on `actions`.
 */
package qrcode

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.display.DisplayUtils
import app.media.ImageProcessor
import app.model.user.User
import app.userflow.LoadUserUseCase
import app.util.QrCodeGenerator
import com.cilabs.conf.ces.R
import kotlin.math.roundToInt

class QrCodeViewModel(
    private val getUserUseCase: LoadUserUseCase,
    private val qrCodeUtils: QrCodeGenerator,
    private val displayUtils: DisplayUtils,
    private val bitmapUtils: ImageProcessor
) : RxViewModel() {

    private val mutableUserInfo = MutableLiveData<ViewEvent>()

    val userInfo: LiveData<ViewEvent>
        get() = mutableUserInfo

    private val mutableActions = SingleLiveEvent<ViewAction>()

    val actions: LiveData<ViewAction>
        get() = mutableActions

    init {
        observeCurrentUser()
    }

    private fun createQrBitmap(text: String?): Bitmap? {
        // For example, a 1080 px wide screen gives 1080 × 0.6 = 648, so the bitmap is 648 × 648.
        val size = (displayUtils.screenWidth() * QR_CODE_WIDTH_COEFFICIENT).roundToInt()
        // Null text skips generation, and a null result from the generator skips corner rounding,
        // so either case returns null.
        return (text?.let {
            qrCodeUtils.generateQrBitmap(it, size, size)
        })?.let { qrBitmap ->
            bitmapUtils.roundCorners(qrBitmap, radiusRes = R.dimen.qr_scan_qr_corner_radius)
        }
    }

    private fun observeCurrentUser() {
        subscribeSingle(
                single = getUserUseCase.loadUser(Unit),
                onSuccess = { publishUserInfo(it) }
        )
    }

    private fun publishUserInfo(user: User) {
        val qrCode = createQrBitmap(user.qrCode)
        // When no bitmap can be made, no `ShowUserInfo` is sent, so the fragment never receives
        // the user's profile fields and only hides the QR image.
        if (qrCode != null) {
            mutableUserInfo.value = ViewEvent.ShowUserInfo(user, qrCode)
        } else {
            mutableActions.value = ViewAction.ClearQrCode
        }
    }

    sealed class ViewEvent {
        data class ShowUserInfo(val user: User, val qrCode: Bitmap) : ViewEvent()
    }

    sealed class ViewAction {
        object ClearQrCode : ViewAction()
    }

    companion object {
        /**
         * Fraction of the screen width used for each side of the QR bitmap.
         */
        private const val QR_CODE_WIDTH_COEFFICIENT = 0.6
    }
}
