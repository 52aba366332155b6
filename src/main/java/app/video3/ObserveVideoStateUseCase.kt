/*
 * Exposes the stream of video state changes from the injected provider.
 */
package app.video3

import io.reactivex.Observable
import app.observe.ObservableProvider
import app.video.VideoState

class ObserveVideoStateUseCase constructor(private val observer: ObservableProvider<VideoState>) {

    /**
     * The params are ignored.
     */
    fun observe(vararg params: Unit): Observable<out VideoState> = observer.observable()
}
