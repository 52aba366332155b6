/*
 * Publishes a video state whose source, muted and mode are all null.
 */
package app.video3

import app.observe.EventPublisher
import app.video.VideoState

class VideoStatePublisher constructor(private val publisher: EventPublisher<VideoState>) {

    fun publish(value: Unit) {
        publisher.publish(VideoState(source = null, muted = null, mode = null))
    }
}
