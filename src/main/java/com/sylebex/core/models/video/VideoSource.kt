package com.sylebex.core.models.video

/** The video the player shows, under the name the player's view model gives it: [app.volume.PlaybackItem]. */
typealias VideoSource = app.volume.PlaybackItem
