package app.cache

import android.content.Context
import app.iconfont.IconFontProviderContract
import app.iconfont.IconFontUseCase
import app.iconfont2.IconFont
import app.media.ByteWriter
import java.io.File

/**
 * Copies the fetched icon font's bytes into app-private storage. A missing byte array is not
 * treated as an error.
 */
class IconFontLoader(
    private val fetchIconFontUseCase: IconFontUseCase,
    private val iconFontProviderContract: IconFontProviderContract,
    private val fileController: ByteWriter,
    private val context: Context
) {

    /**
     * Fetches the icon font and copies its bytes to a local file.
     * Completes right away when the font has no bytes; a failed copy clears the saved font instead of failing.
     */
    fun install(value: Any): e60.b_2 = fetchIconFontUseCase.execute(Unit)
        .y { iconFont -> fetchAndCopyFont(iconFont) }
        .D(h60.a_2.c())

    private fun fetchAndCopyFont(iconFont: IconFont): e60.b_2 = iconFont.fontBytes?.let { byteArray ->
        val location = File(context.filesDir, "icon_font.ttf")

        fileController.writeBytes(byteArray, location)
            .I { onCopyFailed(it) }
            .D()
    } ?: e60.b_2.i()

    private fun onCopyFailed(throwable: Throwable): e60.d0_2<File> {
        iconFontProviderContract.save(null)

        r90.a_2.f(throwable, "Saving downloaded font to a file failed.")

        return e60.z_2.E(File(""))
    }

}
