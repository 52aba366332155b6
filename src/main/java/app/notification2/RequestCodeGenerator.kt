/*
 * Hands out increasing request codes, starting from the value stored in the holder. After each
 * call it writes back the next unused code, so a new generator built on the same holder resumes
 * there. For example, a stored 5 returns 5 and leaves 6 stored.
 */
package app.notification2

import app.value.ValueHolder
import java.util.concurrent.atomic.AtomicInteger

class RequestCodeGenerator(
    private val notificationRequestCodePrefs: ValueHolder<Int>,
) {

    private val requestCodeCounter = AtomicInteger(notificationRequestCodePrefs.value)

    fun nextRequestCode(): Int = requestCodeCounter.getAndIncrement().also { value ->
        notificationRequestCodePrefs.value = value + 1
    }

    companion object RequestCodeCompanion
}
