package compose.lambda

import androidx.compose.runtime.Composer
import app.compose2.w0_2
import app.compose2.x0_2

/**
 * Returns the [ComposableLambdaImpl] remembered in [composer]'s group for [key], creating and storing
 * one if there is none yet, and updates it to [block].
 */
internal fun rememberComposableLambda(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableFunction {
    composer.e(key)
    val slot = composer.f()
    // On the first pass the slot is empty, so a new instance is created and stored. Later passes
    // reuse the stored one, keeping the same object across calls.
    val result = if (slot === Composer.Empty) {
        val value = ComposableLambdaImpl(key, tracked)
        composer.F(value)
        value
    } else {
        // The slot is expected to hold a ComposableLambdaImpl for this key. Anything else throws
        // ClassCastException.
        slot as ComposableLambdaImpl
    }
    // Runs on every call, so the reused instance always holds the latest block.
    result.update(block)
    composer.J()
    return result
}

// Shifts value into the 3-bit field of the given slot, past the lowest bit.
internal fun slotBits(value: Int, slot: Int): Int {
    // The slot wraps every 10, so slots 0 and 10 share a bit position in different Ints. For
    // example, value 2 at slot 12 gives (12 % 10) × 3 + 1 = 7, and 2 shl 7 = 256.
    val bits = value shl ((slot % 10) * 3 + 1)
    return bits
}

internal fun composableLambdaInstance(
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableFunction {
    // Unlike rememberComposableLambda, this stores nothing in a Composer, so each call returns a
    // fresh instance.
    return ComposableLambdaImpl(key, tracked).apply { update(block) }
}

internal inline fun slotBitsOfTwo(slot: Int): Int = slotBits(2, slot)

/**
 * A null receiver counts as equivalent to anything. A non-null receiver can only be equivalent
 * when both sides are x0_2.
 */
internal fun w0_2?.isEquivalent(other: w0_2): Boolean {
    if (this != null) {
        if (this is x0_2 && other is x0_2) {
            if (!q() || this == other) return true
            if (i() != other.i()) return false
        } else {
            return false
        }
    }
    return true
}

internal inline fun slotBitsOfOne(slot: Int): Int = slotBits(1, slot)
