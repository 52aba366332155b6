package app.injection.model

import app.conference.ui.ContentThemeUiModel
import app.di.session.ProfileRepository
import e60.b_2

/**
 * Collects the keys of selected topics across all themes; with nothing selected an empty list is
 * still saved.
 */
class SaveOfferingTopics(private val userProvider: ProfileRepository) {
    fun execute(value: List<ContentThemeUiModel>): b_2 = value
        .map { it.conferenceTopicUiModels }
        .flatten()
        .filter { it.isSelected }
        .map { it.key }
        .let { offeringTopics -> userProvider.saveOfferingTopics(offeringTopics) }
}
