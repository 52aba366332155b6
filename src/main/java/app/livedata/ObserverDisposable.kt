/*
 * Removes the given observer from its LiveData when Compose disposes of the effect that returned
 * this.
 */
package app.livedata

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserverDisposable<T>(
    private val data: LiveData<T>,
    private val observer: Observer<in T>
) : DisposableEffectResult {
    override fun dispose() = data.removeObserver(observer)
}
