package app.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Collect the value of this [LiveData] as a compose [State] in a lifecycle-aware manner.
 *
 * Every time there would be new value posted into the [LiveData] the returned [State] will be
 * updated causing recomposition of every [State.value] usage.
 *
 * @param initial The initial value to use when the [LiveData] hasn't emitted any values.
 */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(
    initial: R
): State<R> {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // remember keeps the same state across recompositions, so initial is only used on the first
    // composition.
    val state = remember { mutableStateOf(initial) }

    // Keyed on the LiveData and the owner: if either changes, the old observer is removed and a
    // new one is registered.
    DisposableEffect(this, lifecycleOwner) {
        val observer = StateObserver.create(state)
        observe(lifecycleOwner, observer)
        ObserverDisposable(this@observeAsState, observer)
    }

    return state
}

/**
 * Collect the value of this [LiveData] as a compose [State] in a lifecycle-aware manner.
 *
 * Every time [LiveData] will emit a new value the returned [State] will be updated causing
 * recomposition of every [State.value] usage.
 */
@Composable
fun <T> LiveData<T>.observeAsStateInitial(): State<T?> {
    // The current value is the initial state, which is null if nothing has been set yet.
    return observeAsState(initial = value)
}
