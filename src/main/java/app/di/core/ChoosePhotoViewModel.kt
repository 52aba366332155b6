/*
 * Logs clicks in the photo-choice dialog through the analytics logger, tagging each with a fixed
 * dialog tag and the clicked resource name.
 */
package app.di.core

import app.analytics2.AnalyticsLogger
import app.base.ui.RxViewModel

class ChoosePhotoViewModel(private val crashlyticsAnalyticTracker: AnalyticsLogger)
    : RxViewModel() {

    companion object {
        private const val CHOOSE_PHOTO_DIALOG_TAG = "ChoosePhotoDialog"
    }

    fun trackClick(clickedResourceName: String) =
        crashlyticsAnalyticTracker.logTaggedInteraction(CHOOSE_PHOTO_DIALOG_TAG, clickedResourceName)
}
