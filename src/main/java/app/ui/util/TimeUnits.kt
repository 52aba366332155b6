/*
 * Converts seconds to milliseconds, truncating toward zero, so 1.2345 s gives 1234 ms.
 */
package app.ui.util

fun secondsToMillis(seconds: Double): Long = (seconds * 1000).toLong()
