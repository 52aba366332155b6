/*
 * Passes KillPictureInPicture events from publish to subscribers of observable() through a
 * PublishRelay, so each subscriber sees only events published after it subscribed; hide() keeps
 * callers from pushing values into the relay.
 */
package pip

import app.observe.EventPublisher
import app.observe.ObservableProvider
import app.volume.KillPictureInPicture
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class KillPictureInPictureBus : EventPublisher<KillPictureInPicture>,
        ObservableProvider<KillPictureInPicture> {

    private val actionRelay = PublishRelay.create<KillPictureInPicture>()

    override fun publish(value: KillPictureInPicture) {
        actionRelay.accept(value)
    }

    override fun observable(): Observable<KillPictureInPicture> {
        return actionRelay.hide()
    }
}
