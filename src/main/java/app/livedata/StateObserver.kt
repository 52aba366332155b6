/*
 * LiveData observer that copies each emitted value into a Compose MutableState; outside the class,
 * create is the only way to build one.
 */
package app.livedata

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

internal class StateObserver<R> private constructor(
    private val state: MutableState<R>
) : Observer<R> {
    override fun onChanged(t: R) { state.value = t }

    companion object {

        fun <R> create(state: MutableState<R>): StateObserver<R> {
            return StateObserver(
                state = state
            )
        }

    }
}
