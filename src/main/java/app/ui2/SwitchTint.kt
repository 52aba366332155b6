package app.ui2

import android.content.res.ColorStateList
import androidx.appcompat.widget.SwitchCompat

/**
 * Colours a switch by its state: the thumb in [checkedThumb] when on and [uncheckedThumb] when off, the
 * track in [checkedTrack] when on and [uncheckedTrack] when off.
 */
fun SwitchCompat.setTint(checkedThumb: Int, uncheckedThumb: Int, checkedTrack: Int, uncheckedTrack: Int) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    thumbTintList = ColorStateList(states, intArrayOf(checkedThumb, uncheckedThumb))
    trackTintList = ColorStateList(states, intArrayOf(checkedTrack, uncheckedTrack))
}
