/*
 * Supplies the fixed, ordered list of icon and label pairs that the progress animation steps
 * through. Each call builds a new eight-entry list.
 */
package app.progress

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cilabs.conf.ces.R

class ProgressResourceProvider() {

    /**
     * Pairs a drawable resource id with a string resource id, and equality compares both.
     */
    data class ProgressResource(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int)


    /**
     * The list order is the display order, and the list size sets the percentage steps computed in
     * ProgressAnimator.
     */
    fun getProgressResources(): List<ProgressResource> {
        return listOf(
                ProgressResource(R.drawable.ic_progress_schedule_white_24dp, R.string.download_progress_schedule),
                ProgressResource(R.drawable.ic_progress_people_white_24dp, R.string.download_progress_people),
                ProgressResource(R.drawable.ic_upload_white_24dp, R.string.download_progress_upload),
                ProgressResource(R.drawable.ic_progress_email_white_24dp, R.string.download_progress_email),
                ProgressResource(R.drawable.ic_progress_rising_white_24dp, R.string.download_progress_rising),
                ProgressResource(R.drawable.ic_progress_keynote_white_24dp, R.string.download_progress_keynote),
                ProgressResource(R.drawable.ic_progress_coffee_white_24dp, R.string.download_progress_coffee),
                ProgressResource(R.drawable.ic_progress_battery_white_24dp, R.string.download_progress_battery)
        )
    }
}
