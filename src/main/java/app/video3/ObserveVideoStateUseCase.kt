package app.video3

import e60.s
import app.observe.ObservableProvider
import playback.VideoState

class ObserveVideoStateUseCase constructor(private val observer: ObservableProvider<VideoState>) {

    /**
     * The params are ignored. Every call returns the provider's observable.
     */
    fun observe(vararg params: Unit): s<out VideoState> = observer.observable()
}
