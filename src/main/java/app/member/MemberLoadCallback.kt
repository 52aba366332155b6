/*
 * Callbacks for when a member load starts, finishes or fails with a possibly null error.
 */
package app.member

interface MemberLoadCallback {
    fun onLoadingStarted()
    fun onLoadingFinished()
    fun onError(throwable: Throwable?)
}
