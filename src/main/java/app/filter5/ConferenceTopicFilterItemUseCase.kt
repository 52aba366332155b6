/*
 * Produces the conference-topic filter item: only the first topic list the provider emits is
 * taken, and the injected transformer turns it into a FilterItem.
 */
package app.filter5

import app.conference.topics2.ConferenceTopic
import app.usecase.UseCase
import com.sylebex.data.filter.item.FilterItem
import conferencetopics.usecase.ConferenceTopicsProvider
import io.reactivex.Single
import models.Transformer

class ConferenceTopicFilterItemUseCase(
        private val conferenceTopicProviderContract: ConferenceTopicsProvider,
        private val conferenceTopicFilterItemFactory: Transformer<List<ConferenceTopic>, FilterItem>
) : UseCase<Unit, FilterItem> {

    /**
     * take(1) keeps Single.fromObservable from failing on a multi-item stream; an empty stream
     * still errors, as does a null from the transformer because of the !!.
     */
    override fun execute(
            param: Unit
    ): Single<out FilterItem> = Single.fromObservable(
            conferenceTopicProviderContract
                    .getAll()
                    .take(1)
    ).map { conferenceTopicFilterItemFactory.transformTo(it)!! }
}
