package illustrations

import androidx.annotation.DrawableRes
import app.emptystate.EmptyStateType
import com.cilabs.conf.ces.R

/**
 * The illustration shown above an empty state's title and message.
 */
object EmptyStateImages {

    /**
     * Searches show the search logo; every other empty state shares one illustration.
     */
    @DrawableRes
    fun getImageRes(type: EmptyStateType): Int = when (type) {
        EmptyStateType.SEARCH_INITIAL_STATE,
        EmptyStateType.SEARCH_NO_RESULTS,
        EmptyStateType.CHAT_CHANNEL_SEARCH,
        EmptyStateType.CALENDAR_EVENT_ATTENDANCE_SEARCH -> R.drawable.search_empty_logo
        else -> R.drawable.empty_state_illustration
    }
}
