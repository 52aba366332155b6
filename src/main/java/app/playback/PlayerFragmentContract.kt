package app.playback

import androidx.viewbinding.ViewBinding
import navigation.BackPressHandler

/** A player fragment: its bound views, and the back press that its host (the full-screen player) hands on. */
interface PlayerFragmentContract : BackPressHandler {
    val binding: ViewBinding
}
