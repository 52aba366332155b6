package app.video.player

import com.google.android.exoplayer2.DefaultLoadControl

/** How the players buffer their media: ExoPlayer's default buffering. */
class PlayerConfiguration : DefaultLoadControl()
