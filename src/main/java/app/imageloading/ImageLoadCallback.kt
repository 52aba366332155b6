/*
 * Receives an image load's outcome: success with an optional resource, or failure with an optional
 * message.
 */
package app.imageloading

interface ImageLoadCallback<T> {
	fun onResourceReady(resource: T?): Boolean
	fun onLoadFailed(message: String?): Boolean
}
