/*
 * Creates snapshot-backed mutable state with a mutation policy, and lazily picks a frame clock:
 * the Android UI clock when a main looper exists, otherwise the fixed-delay fallback.
 */
package app.compose2

import android.os.Looper
import androidx.compose.runtime.snapshots.SnapshotMutableState

fun <T> createSnapshotState(value: T, policy: MutationPolicy<T>): SnapshotMutableState<T> =
    SnapshotMutableStateImpl(
        value = value,
        policy = policy
    )

/**
 * lazy runs the factory once on first access and caches the chosen clock, using its default
 * synchronized mode.
 */
private val mainLooperCheck by lazy(MainLooperFrameClockFactory)

private object MainLooperFrameClockFactory : Function0<MonotonicFrameClock> {
    override fun invoke(): MonotonicFrameClock =
        if (Looper.getMainLooper() != null) {
            AndroidUiFrameClock
        } else {
            SdkStubsFallbackFrameClock
        }
}
