/*
 * A thin entry point that passes an empty-state type straight to EmptyScreenMapper for its
 * drawable.
 */
package app.ui.util

import app.emptystate.EmptyStateType

object EmptyScreenResolver {
    fun resolveDrawableRes(emptyScreenState: EmptyStateType): Int {
        return EmptyScreenMapper.drawableRes(emptyScreenState)
    }
}
