/*
 * Updates a calendar event after syncing its invitations with the new participant list. It loads
 * the stored event, invites newly added ids, and then deletes invitations whose invitee was
 * dropped, leaving the current user out of both sets. Only after those calls does it save the
 * event data. Individual invitation failures are collected per subscription and returned as alerts
 * beside the saved event. A missing event, or a parameter that is not an update body, fails the
 * Single.
 */
package app.calendar3

import app.alerts.ErrorAlert
import app.calendar2.CalendarEventPutIdentifiable
import app.calendar.CalendarEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.error.ErrorMapper
import app.invitation.domain.InvitationProviderContract
import models.Identifiable
import models.Optional
import app.di.session.ProfileRepository
import app.usecase.UseCase

class UpdateCalendarEventUseCase(
    private val apiErrorController: ErrorMapper,
    private val calendarEventProviderContract: CalendarEventStore,
    private val invitationProviderContract: InvitationProviderContract,
    private val userProviderContract: ProfileRepository
) : UseCase<Identifiable, Pair<CalendarEvent, List<ErrorAlert>>> {

    override fun execute(param: Identifiable): Single<Pair<CalendarEvent, List<ErrorAlert>>> {
        // defer creates a fresh error list for each subscription, so repeated subscriptions do not
        // share recorded failures.
        return if (param is CalendarEventPutIdentifiable) Single.defer<Pair<CalendarEvent, List<ErrorAlert>>> {
            // Errors from single invitation calls of this update, reported together with the updated event
            val exceptions: MutableList<Throwable> = ArrayList()

            // If the event is not found, the Completable error stops the chain before update runs,
            // and nothing is saved.
            calendarEventProviderContract
                .getOptional(param.id)
                .flatMapCompletable { optional -> sendParticipantChanges(param, optional, exceptions) }
                .andThen(calendarEventProviderContract.update(param.id, param.data))
                .flatMap { savedCalendarEvent ->
                    when {
                        // Example: if one of two deletions fails, the updated event comes back
                        // with one alert; with no failures the mapper is skipped.
                        exceptions.isEmpty() -> Single.just(
                            Pair(
                                savedCalendarEvent,
                                emptyList()
                            )
                        )

                        else ->
                            Observable.fromIterable(exceptions)
                                .flatMapSingle() { ex ->
                                    apiErrorController.extract(ex)
                                }.toList()
                                .map { list ->
                                    Pair(
                                        savedCalendarEvent,
                                        list
                                    )
                                }
                    }
                }
                .doFinally { exceptions.clear() }
        } else {
            // Any other Identifiable fails immediately without touching the store.
            Single.error(Throwable("Body for update calendar event call required"))
        }
    }

    private fun sendParticipantChanges(
        value: Identifiable,
        optional: Optional<CalendarEvent>,
        exceptions: MutableList<Throwable>
    ): Completable =
        when (optional.isPresent) {
            true -> optional.get()!!.let { savedEvent ->
                val currentParticipants: MutableList<String> = mutableListOf()

                // Current participants come from invitee ids; invitations without an invitee are
                // skipped.
                savedEvent.invitations.forEach { invitation ->
                    val inviteeId = invitation.invitee?.id
                    if (inviteeId != null) currentParticipants.add(inviteeId)
                }

                // The cast holds because execute only gets here for CalendarEventPutIdentifiable.
                // concatWith starts the deletions only after every creation has finished.
                sendInvites(
                    savedEvent.id,
                    getParticipantsToCreate(
                        currentParticipants,
                        (value as CalendarEventPutIdentifiable).data.participantIds
                    ),
                    invitationProviderContract::create,
                    exceptions
                ).concatWith(
                    sendDeleteInvitation(
                        savedEvent,
                        currentParticipants,
                        value.data.participantIds,
                        exceptions
                    )
                )
            }

            else -> Completable.error(Throwable("Meeting not found!"))
        }


    /**
     * List minus drops every occurrence of the current ids but keeps duplicates in the new list.
     * Example: current [a, b] and new [b, c, me], where me is the user, gives [c].
     */
    private fun getParticipantsToCreate(
        currentParticipants: List<String>,
        participantIds: List<String>
    ): List<String> {
        return (participantIds - currentParticipants).filter {
            // The current user id is read again for each element; if it is null, no id is filtered
            // out.
            it != getCurrentUserId()
        }
    }

    /**
     * Example: current [a, b, me] and new [b] gives [a]; the user's own invitation is never
     * removed here.
     */
    private fun getParticipantsToDelete(
        currentParticipants: List<String>,
        participantIds: List<String>
    ): List<String> {
        return (currentParticipants - participantIds).filter {
            it != getCurrentUserId()
        }
    }

    private fun getCurrentUserId(): String? {
        // The current user is taken to be the first profile in the repository.
        return userProviderContract.getFirst().id
    }

    private fun sendDeleteInvitation(
        savedEvent: CalendarEvent,
        currentParticipants: List<String>,
        participantIds: List<String>,
        exceptions: MutableList<Throwable>
    ): Completable {
        // Deletion works by invitation id, so every invitation whose invitee was dropped is
        // selected, including repeats for the same invitee; an invitation without an invitee is
        // never selected.
        val participantsToDelete = getParticipantsToDelete(currentParticipants, participantIds)
        val invitationsToDelete = savedEvent.invitations
            .filter { invitation ->
                participantsToDelete.contains(invitation.invitee?.id)
            }.map { it.id }

        // delete receives the event id and an invitation id.
        return sendInvites(savedEvent.id, invitationsToDelete, invitationProviderContract::delete, exceptions)
    }

    /**
     * invitationCall gets the event id plus each list item, which is a participant id for create
     * and an invitation id for delete. Calls run in order, and errors are recorded, then
     * swallowed.
     */
    private fun sendInvites(
        id: String,
        invitations: List<String>,
        invitationCall: (String, String) -> Completable,
        exceptions: MutableList<Throwable>
    ): Completable {
        // An empty list completes at once without any call.
        val d = if (invitations.isEmpty()) {
            Completable.complete()
        } else {
            Observable.fromIterable(invitations).concatMapCompletable { inviteeId ->
                invitationCall(id, inviteeId)
                    .doOnError(exceptions::add)
                    .onErrorResumeNext { Completable.complete() }
            }
        }
        return d
    }
}
