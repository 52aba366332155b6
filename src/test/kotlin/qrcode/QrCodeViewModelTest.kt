/*
 * Builds the view model from real helpers and a fake profile repository that returns one user. Its
 * LiveData is read by idling the main looper until a value arrives. A user with a code must
 * produce an image that ZXing decodes back to the same text and that is 60% of the screen wide. A
 * user without a code must produce the ClearQrCode action.
 */
package qrcode

import android.app.Application
import android.os.Looper
import app.account.fake
import app.di.session.ProfileRepository
import app.display.DisplayUtils
import app.media.ImageProcessor
import app.media.StreamUtils
import app.model.user.User
import app.userflow.LoadUserUseCase
import app.util.QrCodeGenerator
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** My QR code screen's view model draws the signed-in user's code, which a scanner reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun viewModel(qrCode: String?): QrCodeViewModel {
        // The third argument is the user's QR code text; passing null gives a user without a code.
        val user = User("att-ana", "p-ana", qrCode, null, 1, emptyList(), emptyList(), true, null, null, null, null)
        // The fake repository answers get with the one user.
        val profiles = fake<ProfileRepository>("get" to { Observable.just(user) })
        return QrCodeViewModel(LoadUserUseCase(profiles), QrCodeGenerator(context.resources),
            DisplayUtils(context), ImageProcessor(context, StreamUtils(context)))
    }

    private fun <T> androidx.lifecycle.LiveData<T>.awaitValue(): T? {
        // The loop makes at most 100 rounds with a 20 ms sleep each, about two seconds in all, and
        // returns the first non-null value.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        // After the last round the value may still be null, and null is returned.
        return value
    }

    @Test
    fun showsTheUsersCodeAsAScannableImage() {
        // The cast fails if the first value is a different event.
        val event = viewModel("QR-ANA").userInfo.awaitValue() as QrCodeViewModel.ViewEvent.ShowUserInfo
        // As shown: the rounded corners are transparent over the screen's white background.
        val bitmap = android.graphics.Bitmap.createBitmap(event.qrCode.width, event.qrCode.height, android.graphics.Bitmap.Config.ARGB_8888)
        // White is painted first, so transparent pixels read as light and not as black modules
        // when converted to luminance.
        android.graphics.Canvas(bitmap).apply { drawColor(android.graphics.Color.WHITE); drawBitmap(event.qrCode, 0f, 0f, null) }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns the luminance into black and white before the reader decodes it.
        val frame = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))

        assertEquals("QR-ANA", QRCodeReader().decode(frame).text)
        // The integer math gives 60% of the screen width; for a 320 px wide screen, 320 * 6 / 10 =
        // 192.
        assertEquals(context.resources.displayMetrics.widthPixels * 6 / 10, bitmap.width)
    }

    @Test
    fun aUserWithoutACodeClearsTheImage() {
        val model = viewModel(null)
        // An empty observer keeps actions active, because awaitValue only reads the value and does
        // not observe it.
        model.actions.observeForever { }

        assertEquals(QrCodeViewModel.ViewAction.ClearQrCode, model.actions.awaitValue())
    }
}
