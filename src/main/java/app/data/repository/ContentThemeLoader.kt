/*
 * Builds the theme list for a listing screen from stored content themes, conference topics and the
 * user profile. Each topic is marked selected when its id is among the user's seeking or offering
 * topic ids. load combines the three repository streams and passes each combined emission to
 * buildThemes, subscribing on the io scheduler. When there are no content themes, every conference
 * topic is placed under a single theme with an empty icon and name.
 */
package app.data.repository

import app.conference.topics2.ConferenceTopic
import app.conference.ui.ConferenceTopicUiModel
import app.conference.ui.ContentThemeUiModel
import app.content.ContentTheme
import app.repository3.Repository as ContentThemeRepository
import app.di.session.ProfileRepository
import app.listing.ListingIntent
import app.model.user.User
import conferencetopics.usecase.ConferenceTopicsProvider

class ContentThemeLoader(
    private val contentThemeProviderContract: ContentThemeRepository,
    private val conferenceTopicProviderContract: ConferenceTopicsProvider,
    private val userProviderContract: ProfileRepository
) {
    fun load(
        vararg params: ListingIntent
    ): io.reactivex.Observable<List<ContentThemeUiModel>> {
        // Only the first intent is read, so calling load with no arguments throws an index error.
        val typeTopic = params[0]
        // zip pairs emissions by position, so nothing is emitted until all three sources have
        // emitted.
        return io.reactivex.Observable.zip(
            contentThemeProviderContract.getAll(),
            conferenceTopicProviderContract.getAll(),
            userProviderContract.get(),
            { contentThemes: List<ContentTheme>, conferenceTopics: List<ConferenceTopic>, user: User ->
                buildThemes(typeTopic, contentThemes, conferenceTopics, user)
            }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    private fun buildThemes(
        typeTopic: ListingIntent,
        contentThemes: List<ContentTheme>,
        conferenceTopics: List<ConferenceTopic>,
        user: User
    ): List<ContentThemeUiModel> {
        // Only SEEKING selects the seeking ids, and every other intent uses the offering ids.
        val conferenceTopicIds = when (typeTopic) {
            ListingIntent.SEEKING -> user.seekingTopicsIds
            else -> user.offeringTopicsIds
        }
        if (contentThemes.isEmpty()) {
            return listOf(
                ContentThemeUiModel("", "", conferenceTopics.map {
                    // The topic!! call throws if a conference topic has no topic attached.
                    ConferenceTopicUiModel(it.id, it.topic!!.name, conferenceTopicIds.contains(it.id))
                })
            )
        }
        return contentThemes.map { contentTheme ->
            val viewModel =
                contentTheme.conferenceTopics.map { ConferenceTopicUiModel(it.id, it.topic!!.name, conferenceTopicIds.contains(it.id)) }
            ContentThemeUiModel(
                contentTheme.iconCharacter,
                contentTheme.name,
                viewModel
            )
        }
    }
}
