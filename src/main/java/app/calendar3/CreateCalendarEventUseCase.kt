/*
 * Creates a calendar event, then invites each participant to it one at a time, and returns the
 * saved event together with alerts for any invitations that failed. A failure while creating the
 * event fails the whole Single. A failed invitation is instead recorded in a list that execute
 * shares with sendInvites, and the run moves on to the next participant. Once every invitation has
 * been tried, the error mapper turns the recorded errors into alerts.
 */
package app.calendar3

import app.alerts.ErrorAlert
import app.calendar2.CalendarEventData
import app.calendar.CalendarEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.error.ErrorMapper
import app.invitation.domain.InvitationProviderContract
import app.usecase.UseCase

class CreateCalendarEventUseCase(
    private val calendarEventProviderContract: CalendarEventStore,
    private val invitationProviderContract: InvitationProviderContract,
    private val apiErrorController: ErrorMapper
) : UseCase<CalendarEventData, Pair<CalendarEvent, List<ErrorAlert>>> {

    override fun execute(param: CalendarEventData): Single<Pair<CalendarEvent, List<ErrorAlert>>> {
        // Errors from single invitation calls of this run, reported together with the created event
        val exceptions: MutableList<Throwable> = ArrayList()
        // An error from create reaches the caller unchanged, and no invitation is attempted.
        return calendarEventProviderContract.create(param)
            .onErrorResumeNext { exception ->
                return@onErrorResumeNext Single.error(exception)
            }.flatMap { savedCalendarEvent ->
                sendInvites(savedCalendarEvent, param.participantIds, exceptions)
                    .andThen(Single.just(savedCalendarEvent))
            }
            .flatMap { savedCalendarEvent ->
                when {
                    // Example: with three participants where only the second invitation fails, the
                    // result is the event plus one alert; with no failures the mapper is never
                    // called.
                    exceptions.isEmpty() -> Single.just(
                        Pair(
                            savedCalendarEvent,
                            emptyList()
                        )
                    )

                    else -> Observable.fromIterable(exceptions)
                        .flatMapSingle() { ex ->
                            apiErrorController.extract(ex)
                        }.toList().map { list ->
                            Pair(
                                savedCalendarEvent,
                                list
                            )
                        }
                }
            }
            .doFinally { exceptions.clear() }
    }

    /**
     * Invitations go out strictly in list order. Each error is stored and then swallowed, so one
     * failure never stops the rest, and an empty list completes at once.
     */
    private fun sendInvites(
        calendarEvent: CalendarEvent,
        participants: List<String>,
        exceptions: MutableList<Throwable>
    ): Completable {
        return Observable.fromIterable(participants).concatMapCompletable { participantId ->
            invitationProviderContract.create(calendarEvent.id, participantId)
                .doOnError(exceptions::add)
                .onErrorResumeNext { Completable.complete() }
        }

    }
}
