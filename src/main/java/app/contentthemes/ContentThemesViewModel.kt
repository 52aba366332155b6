/*
 * Backs a topic-selection screen that runs in either an offering or a seeking mode. setTopicType
 * fixes the mode, publishes the title, description and warning through uiState, and starts loading
 * the themes for that mode. Loaded themes, failures and selection feedback all reach the view as
 * one-off Event2 values. The selection bounds come from remote config and drive both the validity
 * events and the button label. submitSelection saves through the use case for the current mode, so
 * setTopicType has to run first.
 */
package app.contentthemes

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.base.ui.subscribeCompletableWithDefaults
import app.base.ui.subscribeMaybeWithDefaults
import app.conference.ui.ContentThemeUiModel
import app.data.repository.ContentThemeLoader
import app.injection.model.SaveOfferingTopics
import app.injection.model.SaveSeekingTopics
import app.listing.ListingIntent
import com.cilabs.conf.ces.R
import config.RemoteConfig
import logging.Logger

class ContentThemesViewModel(
        private val remoteConfigController: RemoteConfig,
        private val getContentThemesUseCase: ContentThemeLoader,
        private val resources: Resources,
        private val putUserOfferingTopicsUseCase: SaveOfferingTopics,
    private val putUserSeekingTopicsUseCase: SaveSeekingTopics
): RxViewModel() {
    /**
     * Set only by setTopicType; every method that branches on the mode reads it, so calling any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var topicType: ListingIntent
    private val uiStateData = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = uiStateData

    private val events = SingleLiveEvent<Event2>()
    val eventsLiveData: LiveData<Event2> = events

    /**
     * Read from remote config on first use and then kept for the life of the view model, so later
     * config changes are not picked up here.
     */
    private val maxSelection: Int by lazy { remoteConfigController.maxUserTopicSelection.toInt() }

    private val minSelection: Int by lazy { remoteConfigController.minUserTopicSelection.toInt() }

    private fun getDescription(): String {
        return when (topicType) {
            // Both bounds go into the string with the maximum first and the minimum second.
            ListingIntent.OFFERING -> resources.getString(R.string.conference_topics_offering_description, maxSelection, minSelection)
            ListingIntent.SEEKING -> resources.getString(R.string.conference_topics_seeking_description, maxSelection, minSelection)
        }
    }

    private fun getTitle(): String {
        return when (topicType) {
            ListingIntent.OFFERING -> resources.getString(R.string.conference_topics_offering_title)
            ListingIntent.SEEKING -> resources.getString(R.string.conference_topics_seeking_title)
        }
    }

    fun setTopicType(topicType: ListingIntent) {
        this.topicType = topicType
        // The warning is formatted with one above the maximum, so a maximum of 5 gives 6.
        uiStateData.value = UiState(warning = resources.getString(R.string.conference_topics_select_max, maxSelection + 1),
                title = getTitle(), description = getDescription())
        val response = getContentThemesUseCase.load(topicType)
        // Fetch errors are logged and reported to the UI as a load failure.
        subscribeMaybeWithDefaults(response ,   onError =  { Logger.error(it, "On fetching content themes error"); events.value = Event2.LoadFailed(it) }, onSuccess = { events.value = Event2.ContentThemesLoaded(it) })
    }


    fun submitSelection(data: List<ContentThemeUiModel>){
        val saveUserTopicsCompletabe = when(topicType){
            ListingIntent.OFFERING -> putUserOfferingTopicsUseCase.execute(data)
            ListingIntent.SEEKING -> putUserSeekingTopicsUseCase.execute(data)
        }
        // A save failure is reported with the same LoadFailed event as a fetch failure, and on
        // completion the event names which list was saved.
        subscribeCompletableWithDefaults(
                saveUserTopicsCompletabe,
                onError = { error -> events.value = Event2.LoadFailed(error) },
                onComplete = {
                    when (topicType) {
                        ListingIntent.OFFERING -> events.value = Event2.SavedOffering
                        ListingIntent.SEEKING -> events.value = Event2.SavedSeeking
                    }
                }
        )
    }

    fun onSelectionCountChanged(selectionCount: Int) {
        // The minimum is tested first, so if config sets a minimum above the maximum, a low count
        // reports below-minimum. With min 3 and max 5, a count of 2 gives
        // SelectionBelowMinimum(3), 6 gives SelectionAboveMaximum(5) and 4 gives SelectionValid.
        events.value = when {
            selectionCount < minSelection -> Event2.SelectionBelowMinimum(minSelection)
            selectionCount > maxSelection -> Event2.SelectionAboveMaximum(maxSelection)
            else -> Event2.SelectionValid
        }
    }

    fun updateSelectionLabel(selectionCount: Int) {
        val selectionLabel = when {
            // The label carries the distance to the broken bound: with min 3 a count of 1 gives 2,
            // and with max 5 a count of 7 gives 2.
            selectionCount < minSelection -> resources.getString(R.string.conference_topics_button_selection_too_low, minSelection - selectionCount)
            selectionCount > maxSelection -> resources.getString(R.string.conference_topics_button_selection_too_high, selectionCount - maxSelection)
            else -> resources.getString(R.string.common_continue_label)
        }

        // True exactly when minSelection <= count <= maxSelection, which matches the continue
        // branch above.
        val isValid = !(selectionCount > maxSelection || minSelection > selectionCount)
        events.value = Event2.SelectionLabel(selectionLabel, isValid)
    }

    data class UiState(val warning: String,
                       val title: String,
                       val description: String)

    /**
     * One-shot messages for the view, emitted through a SingleLiveEvent.
     */
    sealed class Event2 {
        object SelectionValid : Event2()
        class SelectionBelowMinimum(val count: Int) : Event2()
        class SelectionAboveMaximum(val count: Int) : Event2()
        class SelectionLabel(val text: String, val enabled: Boolean) : Event2()
        class ContentThemesLoaded(val items: List<ContentThemeUiModel>): Event2()
        class LoadFailed(val error: Throwable): Event2()
        object SavedOffering: Event2()
        object SavedSeeking: Event2()
    }
}
