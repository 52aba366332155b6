package app.media

import app.volume.PlaybackItem
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/** The player's media for a video: its URL, read through the app's data source factory. */
object MediaSources {
    fun create(videoSource: PlaybackItem, dataSourceFactory: DataSource.Factory): MediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoSource.url.orEmpty()))
}
