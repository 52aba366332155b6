/*
 * True only when the item's URL is non-null and differs from this state's source; a null state
 * differs from any non-null URL.
 */
package app.video

import app.volume.PlaybackItem

fun VideoState?.hasDifferentSource(otherVideoState: PlaybackItem) =
    this?.source != otherVideoState.url && otherVideoState.url != null
