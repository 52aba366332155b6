/*
 * Per-request image options: placeholder and error drawable ids, animation, a listener, cache
 * flags and an optional transformation list. Callers either build the data class directly or use
 * the builder, which keeps the same fields and copies them into a new instance in build().
 */
package app.image

import androidx.annotation.DrawableRes
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.imageloading.DrawableRequestListener as RequestListener

data class ImageLoaderOptions(
    val placeholder: Int = -1,
    val error: Int = -1,
    val animate: Boolean = true,
    val listener: RequestListener? = null,
    val onlyFromCache: Boolean = false,
    val skipDiskCaching: Boolean = false,
    val transformations: List<Any>? = null,
) {
    /**
     * These is-prefixed getters return the constructor flags unchanged.
     */
    val isAnimate: Boolean get() = animate
    val isOnlyFromCache: Boolean get() = onlyFromCache
    val isSkipDiskCaching: Boolean get() = skipDiskCaching

    companion object {
        /**
         * Callers name the builder either way.
         */
        fun Builder() = ImageLoaderOptionsBuilder()
    }

    /**
     * The builder defaults match the data class defaults, so build() with no setters equals
     * ImageLoaderOptions().
     */
    class ImageLoaderOptionsBuilder {
        /**
         * The builder has no setter for listener, onlyFromCache or skipDiskCaching, so build()
         * always passes null, false and false for them.
         */
        private var listener: RequestListener? = null
        private var animate: Boolean = true
        private var placeholder: Int = -1
        private var error: Int = -1
        private var onlyFromCache: Boolean = false
        private var skipDiskCaching: Boolean = false
        private var transformations: List<Any>? = null

        fun setPlaceholder(@DrawableRes placeholder: Int) = apply { this.placeholder = placeholder }

        fun setError(@DrawableRes error: Int) = apply { this.error = error }

        /**
         * These are aliases, so placeholder(x) and setPlaceholder(x) leave the builder in the same
         * state.
         */
        fun placeholder(@DrawableRes placeholder: Int) = setPlaceholder(placeholder)

        fun error(@DrawableRes error: Int) = setError(error)

        /**
         * This replaces any earlier list with a single CircleCrop, so calling it twice still gives
         * one entry.
         */
        fun circleCrop() = apply { this.transformations = listOf(CircleCrop()) }

        /**
         * No builder method sets animate back to true.
         */
        fun disableAnimate() = apply { this.animate = false }

        fun build(): ImageLoaderOptions {
            // Each call makes a new instance from the current fields, so setters called afterwards
            // do not change instances that were already built.
            return ImageLoaderOptions(
                placeholder = placeholder,
                error = error,
                animate = animate,
                listener = listener,
                onlyFromCache = onlyFromCache,
                skipDiskCaching = skipDiskCaching,
                transformations = transformations,
            )
        }
    }
}
