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
    fun install(value: Any): io.reactivex.Completable = fetchIconFontUseCase.execute(Unit)
        .flatMapCompletable { iconFont -> fetchAndCopyFont(iconFont) }
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    private fun fetchAndCopyFont(iconFont: IconFont): io.reactivex.Completable = iconFont.fontBytes?.let { byteArray ->
        val location = File(context.filesDir, "icon_font.ttf")

        fileController.writeBytes(byteArray, location)
            .onErrorResumeNext { onCopyFailed(it) }
            .ignoreElement()
    } ?: io.reactivex.Completable.complete()

    private fun onCopyFailed(throwable: Throwable): io.reactivex.SingleSource<File> {
        iconFontProviderContract.save(null)

        timber.log.Timber.i(throwable, "Saving downloaded font to a file failed.")

        return io.reactivex.Single.just(File(""))
    }

}
