package app.volume

/** The video the picture-in-picture bus carries, under the name it gives it: [PlaybackItem]. */
typealias VideoSource = PlaybackItem
