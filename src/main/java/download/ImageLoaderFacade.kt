package download

import android.content.Context
import android.widget.ImageView
import io.reactivex.Single
import java.io.File
import com.stfalcon.chatkit.commons.ImageLoader as ChatImageLoader

/**
 * Loads a URL into a view for the chat lists and saves an image to the device's pictures.
 */
interface ImageLoaderFacade : ChatImageLoader {
    fun loadImageUrl(imageView: ImageView, imageUrl: String?, options: Any?)

    fun downloadImageFile(context: Context, url: String): Single<File>

    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) = loadImageUrl(imageView, url, payload)

    fun load(imageView: ImageView, url: String?, payload: Any?) = loadImageUrl(imageView, url, payload)

    fun downloadImage(context: Context, url: String): Single<File> = downloadImageFile(context, url)
}
