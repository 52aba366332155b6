/*
 * Holds a constraint block that centres a view vertically in its parent and pins it to the
 * parent's start edge.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object AvatarCenterConstraint {
    val constrain: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}
