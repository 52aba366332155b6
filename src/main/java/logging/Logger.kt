/*
 * Each call goes straight to Timber, which formats the message with its args; the object keeps no
 * state, and several names lead to the same Timber level.
 */
package logging

import timber.log.Timber

/**
 * The app's log calls, written to Timber: error and warning levels for failures, debug for notes.
 */
object Logger {

    @JvmStatic
    fun error(throwable: Throwable?, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(throwable: Throwable?, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

    @JvmStatic
    fun e(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    /**
     * Unlike log(message), which logs at debug level, this overload logs the throwable at warning
     * level.
     */
    @JvmStatic
    fun log(throwable: Throwable, message: String? = null) = Timber.w(throwable, message)

    @JvmStatic
    fun logError(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = Timber.e(throwable)
}
