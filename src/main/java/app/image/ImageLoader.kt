/*
 * Declares the image-loading contract: a caller passes a context or fragment, a model such as a
 * URL or Uri, a target ImageView and optional options. Implementations supply only the two
 * view-based load overloads plus loadBitmap and loadDrawable, and every other method forwards to
 * one of these.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.imageloading.ImageLoader as ImageRequest

/** The loader under the name some views give it. */
typealias AppImageLoader = ImageLoader

interface ImageLoader {

    fun load(context: Context, model: Any?, view: ImageView, options: ImageLoaderOptions? = null)

    fun load(fragment: Fragment, model: Any?, view: ImageView, options: ImageLoaderOptions? = null)

    /**
     * Returns a typed request rather than filling a view, so the caller decides what to do with
     * the Bitmap.
     */
    fun loadBitmap(context: Context, url: String?): ImageRequest<Bitmap>

    fun loadDrawable(fragment: Fragment, url: String?): ImageRequest<Drawable>

    /**
     * This one-argument fragment overload returns a request instead of loading into a view, unlike
     * the other load overloads.
     */
    fun load(fragment: Fragment, url: String?): ImageRequest<Drawable> = loadDrawable(fragment, url)

    fun loadInFragment(fragment: Fragment, thumbnail: Any?, targetView: ImageView, options: ImageLoaderOptions? = null) =
        load(fragment, thumbnail, targetView, options)

    fun loadImage(context: Context, model: Any?, view: ImageView, options: ImageLoaderOptions?) = load(context, model, view, options)

    fun load2(context: Context, model: Any?, view: ImageView, options: ImageLoaderOptions?) = load(context, model, view, options)

    /**
     * The Uri is passed on as the Any? model, so it is handled however the context overload of
     * load handles models.
     */
    fun loadUri(context: Context, uri: Uri, view: ImageView, options: ImageLoaderOptions?) = load(context, uri, view, options)
}
