/*
 * Handle for stopping work that has already been started.
 */
package app.imageloading

interface Cancellable {
	fun cancel()
}
