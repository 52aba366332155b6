/*
 * Maps each empty-state type to the drawable shown for it. Several types share one drawable, and
 * EmptyScreenResolver delegates here.
 */
package app.ui.util

import app.emptystate.EmptyStateType
import app.resources.ids.Drawable2

object EmptyScreenMapper {
    /**
     * The when has no else branch, so adding a value to EmptyStateType stops compilation until the
     * value gets a drawable here.
     */
    fun drawableRes(emptyScreenState: EmptyStateType): Int = when (emptyScreenState) {
        EmptyStateType.BLOCKED_USERS -> Drawable2.h
        EmptyStateType.MY_CONNECTIONS -> Drawable2.h
        EmptyStateType.SEARCH_NO_RESULTS -> Drawable2.t
        EmptyStateType.PERSONAL_SCHEDULE -> Drawable2.r
        EmptyStateType.CONFERENCE_SCHEDULE -> Drawable2.r
        EmptyStateType.NOTIFICATIONS -> Drawable2.o
        EmptyStateType.TRENDING_PARTNER_STARTUP_COMPANIES -> Drawable2.k
        EmptyStateType.ATTENDEES_LIST -> Drawable2.h
        EmptyStateType.PERKS -> Drawable2.k
        EmptyStateType.JOBS -> Drawable2.k
        // All four chat states share one drawable.
        EmptyStateType.CHAT_DISABLED -> Drawable2.i
        EmptyStateType.CHAT_EMPTY -> Drawable2.i
        EmptyStateType.CHAT_CHANNEL_SEARCH -> Drawable2.i
        EmptyStateType.CHAT_ERROR -> Drawable2.i
        EmptyStateType.MY_MEETINGS -> Drawable2.r
        EmptyStateType.TIMESLOTS -> Drawable2.r
        EmptyStateType.SEARCH_INITIAL_STATE -> Drawable2.s
        EmptyStateType.CALENDAR_EVENT_ATTENDANCE_SEARCH -> Drawable2.r
    }
}
