package testing

import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper's work (for [idleForMs] of its clock each round when given) until [condition] holds or
 * [timeoutMs] has passed, sleeping [sleepMs] between rounds so that io threads can post; [idleAfter] runs the main
 * looper once more after a timeout. The caller's assertions say what failed.
 */
fun awaitMainLooper(timeoutMs: Long, sleepMs: Long = 10, idleForMs: Long = 0, idleAfter: Boolean = false, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        if (idleForMs > 0) ShadowLooper.idleMainLooper(idleForMs, TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(sleepMs)
    }
    if (idleAfter) ShadowLooper.idleMainLooper()
}

/** Runs the main looper's work until [condition] holds, sleeping [sleepMs] between rounds; fails when [timeoutMs] has passed first. */
fun awaitMainLooperOrFail(timeoutMs: Long, sleepMs: Long = 50, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(sleepMs)
    }
}
