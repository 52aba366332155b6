/*
 * Holds a constraint block that puts the subtitle 2dp below the title and left-aligned with it.
 * Its bottom is linked to the avatar's bottom, so the title and subtitle stay within the avatar's
 * height.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class AvatarSubtitleConstraint(
    private val title: ConstrainedLayoutReference,
    private val avatar: ConstrainedLayoutReference
) {
    val constrain: ConstrainScope.() -> Unit = {
        start.linkTo(title.start)
        top.linkTo(title.bottom, 2.dp)
        bottom.linkTo(avatar.bottom)
        end.linkTo(parent.end, 8.dp)
        width = Dimension.wrapContent
    }
}
