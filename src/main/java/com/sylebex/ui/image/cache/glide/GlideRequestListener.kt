/*
 * Forwards Glide load results to the callback in ImageLoaderOptions, passing only the drawable on
 * success or the exception message on failure. It returns the callback's boolean as Glide's
 * handled flag.
 */
package com.sylebex.ui.image.cache.glide

import android.graphics.drawable.Drawable
import app.image.ImageLoaderOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideRequestListener(private val options: ImageLoaderOptions) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return options.listener!!.onResourceReady(resource)
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // A null exception passes a null message to the callback.
        return options.listener!!.onLoadFailed(e?.message)
    }

}
