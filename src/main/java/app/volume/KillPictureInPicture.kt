package app.volume

/**
 * What the picture-in-picture kill bus carries: the video state that VideoStatePublisher publishes when the inline
 * player takes the video back (its content is not read; the event itself closes the picture-in-picture player).
 */
typealias KillPictureInPicture = app.video.VideoState
