/*
 * Exposes conference topics as a RefreshList built on the given provider, adding nothing further.
 */
package app.conference.topics

import app.conference.topics2.ConferenceTopic
import app.sync.RefreshList
import conferencetopics.usecase.ConferenceTopicsProvider

class ConferenceTopicSource(conferenceTopicProviderContract: ConferenceTopicsProvider) :
    RefreshList<ConferenceTopic>(conferenceTopicProviderContract)
