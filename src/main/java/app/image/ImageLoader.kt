package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.imageloading.ImageLoader as ImageRequest

interface ImageLoader {

    /**
     * The model is typed Any?, so any source, including null, can be passed. Options default to
     * null.
     */
    fun load(context: Context, model: Any?, view: ImageView, options: ImageLoaderOptions? = null)

    fun load(fragment: Fragment, model: Any?, view: ImageView, options: ImageLoaderOptions? = null)

    fun loadBitmap(context: Context, url: String?): ImageRequest<Bitmap>

    fun loadDrawable(fragment: Fragment, url: String?): ImageRequest<Drawable>
}
