/*
 * Loads images into ImageView targets through Glide and saves remote images as files in the shared
 * pictures folder. The view paths build a request and end in applyOptions, which calls into() last
 * so every option is set before loading starts. The download path submits a download-only request
 * and blocks on its future inside a Single. It then copies the cached file into an app-named album
 * folder under a random name. Bitmap and Drawable requests are handed to separate loader objects
 * rather than run here.
 */
package com.sylebex.ui.image.cache.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.media.ImageProcessor
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation as f_2
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cilabs.conf.ces.R
import download.ImageFileDownloader
import io.reactivex.Single
import download.ImageLoaderFacade
import app.imageloading.Cancellable
import app.imageloading.ImageLoader as ImageRequest
import timber.log.Timber
import ui.image.BitmapGlideLoader
import ui.image.DrawableGlideLoader
import ui.image.GlideRequestManagers
import java.io.File
import java.util.UUID
import java.util.concurrent.ExecutionException

class GlideImageLoader : ImageLoader, ImageFileDownloader, ImageLoaderFacade {

    override fun load(context: Context, source: Any?, target: ImageView, options: ImageLoaderOptions?) {
        val builder: GlideRequest<Drawable> = createRequestForContext(context)
                .load(source)
                .fitCenter()
                .centerInside()
        applyOptions(options, builder, target)
    }

    private fun createRequestForContext(context: Context): GlideRequestManager =
            when (context) {
                is Activity -> {
                    GlideRequestManagers.with(context)
                }

                is FragmentActivity -> {
                    GlideRequestManagers.with(context)
                }

                else -> {
                    GlideRequestManagers.with(context)
                }
            }

    private fun loadInto(context: Context, source: Any?, target: ImageView, options: Any?) {
        val manager = GlideRequestManagers.with(context)
        // Target.SIZE_ORIGINAL makes Glide decode at the source's full size instead of sizing to
        // the view.
        val builder: GlideRequest<Drawable> = manager.load(source).override(Target.SIZE_ORIGINAL)
        // Options of any other type, null included, are ignored, so the image loads with Glide
        // defaults at original size.
        if (options is ImageLoaderOptions) {
            applyOptions(options, builder, target)
        } else {
            builder.into(target)
        }
    }

    /**
     * Settings are applied in place on the builder. Null options skip them all, but the load still
     * starts.
     */
    private fun applyOptions(options: ImageLoaderOptions?,
                             builder: GlideRequest<Drawable>,
                             target: ImageView) {
        if (options != null) {
            if (options.isAnimate) {
            } else {
                builder.dontAnimate()
            }
            // -1 marks an unset resource id. Any other value is passed to Glide as a drawable
            // resource.
            if (options.placeholder != -1) {
                builder.placeholder(options.placeholder)
            }
            if (options.error != -1) {
                builder.error(options.error)
            }
            builder.onlyRetrieveFromCache(options.isOnlyFromCache)
            // NONE turns disk caching off entirely. ALL stores both the source data and the
            // transformed result.
            if (options.isSkipDiskCaching) {
                builder.diskCacheStrategy(DiskCacheStrategy.NONE)
            } else {
                builder.diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            // The wrapper is built only when a callback exists, because GlideRequestListener
            // dereferences it with !!.
            if (options.listener != null) {
                builder.listener(createRequestListener(options))
            }

            // Only BitmapTransformation entries are applied. Other entries in the list are dropped
            // without notice.
            options.transformations?.let {
                for(t in it.filterIsInstance<f_2>()) {
                    builder.transform(t)
                }
            }
        }
        builder.into(target)
    }

    private fun createRequestListener(imageLoaderOptions: ImageLoaderOptions): RequestListener<Drawable> {
        return GlideRequestListener(imageLoaderOptions)
    }

    override fun loadImageUrl(imageView: ImageView,
                              imageUrl: String?,
                              options: Any?) {
        val context = imageView.context
        loadInto(context, imageUrl, imageView, options)
    }

    override fun downloadImageFile(context: Context,
                                   url: String): Single<File> {
        // The block runs on subscribe, and get() blocks the subscribing thread until Glide
        // finishes. Glide rejects that call on the main thread, so subscribers must use a
        // background scheduler.
        return Single.create { emitter ->
            try {
                // The future yields the file Glide holds in its disk cache.
                val value = submitToDownload(context, url).get()
                val destination = getDestinationFileName(context, value)
                destination.createNewFile()
                copyFile(value, destination)

                "File copied: $destination"

                emitter.onSuccess(value)
            } catch (e: InterruptedException) {
                Timber.w(e, "Current thread was interrupted while trying to download image from Glide")
                emitter.onError(e)
            } catch (e: ExecutionException) {
                Timber.w(e, "Computation threw an exception while trying to download image from Glide")
                emitter.onError(e)
            }
        }
    }

    override fun load(fragment: Fragment,
                                source: Any?,
                                target: ImageView,
                                options: ImageLoaderOptions?) {
        // Same request shape as the Context overload, but scoped by the fragment instead of a
        // context.
        val builder: GlideRequest<Drawable> = GlideRequestManagers.with(fragment)
                .load(source)
                .fitCenter()
                .centerInside()
        applyOptions(options, builder, target)
    }

    override fun loadBitmap(context: Context, source: String?): ImageRequest<Bitmap> {
        return BitmapGlideLoader(context, null, source)
    }

    override fun loadDrawable(fragment: Fragment, source: String?): ImageRequest<Drawable> {
        return DrawableGlideLoader(null, fragment, source)
    }

    /**
     * Lets callers cancel a pending request. Passing true allows a thread already running it to be
     * interrupted.
     */
    class GlideTaskCanceller(private val task: FutureTarget<*>) : Cancellable {
        override fun cancel() {
            task.cancel(true)
        }
    }

    private fun submitToDownload(context: Context, url: String): FutureTarget<File> {
        // The download-only request comes last, so its data cache applies: the file is kept as DATA and skips the memory cache.
        return GlideRequestManagers.with(context)
                .load(url)
                .override(1024, 768)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .downloadOnlyRequest
                .submit()
    }

    private fun getDestinationFileName(context: Context, value: File): File {
        // The extension is derived from the cached file's detected MIME type. A random UUID keeps
        // repeated downloads from overwriting each other.
        val extension = ImageProcessor.extensionFor(ImageProcessor.getFileMimeType(value.path))
        val albumDir = getOrCreateAlbumDir(context.getString(R.string.app_name))
        val destination = File(albumDir, "${UUID.randomUUID()}.$extension")
        return destination
    }

    fun getOrCreateAlbumDir(childFolderName: String): File {
        val albumDir = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), childFolderName)
        // mkdirs also returns false when the folder already exists, so this log does not imply
        // failure. The folder is returned either way.
        if (!albumDir.mkdirs()) {
            Timber.d("Directory not created")
        }
        return albumDir
    }

    private fun copyFile(file: File, destination: File) {
        // use closes both streams even if copyTo throws, the output before the input.
        file.inputStream().use { input ->
            destination.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    companion object GlideLoaderCompanion
}
