/*
 * Frame clock used when no main looper exists: each request switches coroutine context, waits a
 * fixed 16 ms and then runs the callback with System.nanoTime.
 */
package app.compose2

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object SdkStubsFallbackFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: Function1<Long, R>): R =
        withContext(j80.y0_2.c()) {
            // A fixed wait that is not tied to any display refresh.
            delay(16L)
            onFrame(System.nanoTime())
        }
}
