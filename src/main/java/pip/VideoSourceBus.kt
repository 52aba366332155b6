/*
 * Relays each published VideoSource to current subscribers of observable() through a PublishRelay;
 * values sent before subscription are not replayed, and hide() exposes only the Observable side.
 */
package pip

import app.observe.EventPublisher
import app.observe.ObservableProvider
import app.volume.VideoSource
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class VideoSourceBus : EventPublisher<VideoSource>, ObservableProvider<VideoSource> {

    private val actionRelay = PublishRelay.create<VideoSource>()

    override fun publish(value: VideoSource) {
        actionRelay.accept(value)
    }

    override fun observable(): Observable<VideoSource> {
        return actionRelay.hide()
    }
}
