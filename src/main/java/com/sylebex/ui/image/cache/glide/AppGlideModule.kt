/*
 * Glide module whose registerComponents hands the registry the ImageModel and InputStream classes
 * together with an ImageUrlLoader.Factory.
 */
package com.sylebex.ui.image.cache.glide

import android.content.Context
import app.image.ImageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import imageloading.ImageUrlLoader
import java.io.InputStream

class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.o(ImageModel::class.java, InputStream::class.java, ImageUrlLoader.Factory())
    }
}
