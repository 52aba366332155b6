/*
 * Gathers the keys of every selected topic across all given content themes into one flat list and
 * returns the Completable from ProfileRepository.saveSeekingTopics for that list.
 */
package app.injection.model

import app.conference.ui.ContentThemeUiModel
import app.di.session.ProfileRepository
import io.reactivex.Completable

class SaveSeekingTopics(private val userProvider: ProfileRepository) {
    fun execute(value: List<ContentThemeUiModel>): Completable = value
        .map { it.conferenceTopicUiModels }
        .flatten()
        .filter { it.isSelected }
        .map { it.key }
        .let { offeringTopics -> userProvider.saveSeekingTopics(offeringTopics) }
}
