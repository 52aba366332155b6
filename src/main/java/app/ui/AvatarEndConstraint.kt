/*
 * Holds a constraint block that places a view to the right of a given avatar reference, with its
 * top aligned to the avatar's top.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class AvatarEndConstraint(private val avatar: ConstrainedLayoutReference) {
    val constrain: ConstrainScope.() -> Unit = {
        start.linkTo(avatar.end, 8.dp)
        top.linkTo(avatar.top)
        end.linkTo(parent.end, 8.dp)
        width = Dimension.wrapContent
    }
}
