/*
 * Fluent image-load builder: listener and option calls return the loader for chaining, then submit
 * starts a cancellable load or into targets an ImageView.
 */
package app.imageloading

import android.widget.ImageView
import app.image.ImageLoaderOptions

interface ImageLoader<T> {
	fun addListener(listener: ImageLoadCallback<T>): ImageLoader<T>
	
	fun applyOptions(options: ImageLoaderOptions): ImageLoader<T>
	fun submit(): Cancellable
	fun into(imageView: ImageView)

	/**
	 * listener and options only forward to addListener and applyOptions.
	 */
	fun listener(listener: ImageLoadCallback<T>) = addListener(listener)

	fun options(options: ImageLoaderOptions) = applyOptions(options)
}
