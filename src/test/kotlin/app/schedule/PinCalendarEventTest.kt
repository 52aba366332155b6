/*
 * Drives the pin and unpin presenters against a fake event store and a fake view. The store's
 * handlers log each call into `calls`, and the view's callbacks log each outcome into `shown`.
 * Because the presenters report back through the main looper, `idle` pumps that looper until
 * `shown` catches up with the pin and unpin calls. Each test then compares both logs in order.
 */
package app.schedule

import android.app.Application
import android.os.Looper
import app.account.fake
import app.calendar.CalendarEvent
import app.calendar.pinning.CalendarEventPinner
import app.calendar.pinning.UnpinCalendarEvent
import app.calendar.pins.PinCalendarEventPresenter
import app.calendar.pins.PinCalendarEventView
import app.calendar.pins.UnpinCalendarEventPresenter
import app.calendar3.CalendarEventStore
import app.conference.data.ConferenceRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import com.sylebex.data.rx.observable.ObservableFilterAction
import models.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schedule2.TimedEvent

/** The pin on a list item adds the meeting to my schedule, and undoing it removes it and shows the stored event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinCalendarEventTest {
    /**
     * Each store method reached, as "<method> <event id>", in call order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Each view callback, in the order it fired.
     */
    private val shown = mutableListOf<String>()
    /**
     * Read when `pin` is called, so setting it affects only pins made afterwards.
     */
    private var pinFails = false

    /**
     * Only the pin argument varies: the tests pass "" before pinning and "pinned-at" before
     * undoing. The id is always "ev-1".
     */
    private fun event(pin: String) = CalendarEvent("ev-1", "Coffee", null, null, null, null, null, emptyList(), null, pin, null, null)

    /**
     * Each handler logs its first argument (the event id). `getOptional` answers with `event("")`,
     * the stored event that the undo then shows.
     */
    private val store = fake<CalendarEventStore>(
        "pin" to { args -> calls += "pin ${args[0]}"; if (pinFails) Completable.error(RuntimeException("offline")) else Completable.complete() },
        "refresh" to { args -> calls += "refresh ${args[0]}"; Completable.complete() },
        "unpin" to { args -> calls += "unpin ${args[0]}"; Completable.complete() },
        "getOptional" to { args -> calls += "reload ${args[0]}"; Single.just(Optional.of(event(""))) })

    private val view = object : PinCalendarEventView {
        override fun showPinActionSuccess() { shown += "pinned" }
        override fun showUnpinActionSuccess(item: TimedEvent) { shown += "unpinned ${item.id} ongoing=${item.isOngoing}" }
        override fun showPinActionError(throwable: Throwable) { shown += "error ${throwable.message}" }
    }

    /**
     * Runs at most 50 rounds. Each round in which `shown` is shorter than the number of pin and
     * unpin calls sleeps 10 ms and drains the main looper. For example, after the first pin,
     * `calls` holds "pin" and "refresh", which counts 1, so it waits for one entry in `shown`.
     */
    private fun idle() = repeat(50) { if (shown.size < calls.count { it.startsWith("pin") || it.startsWith("unpin") }) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

    /** A screen's taps wait for a running pin also after another screen's filtered taps have ended. */
    @Test
    fun tapsWaitForARunningPinAfterAnotherScreenCloses() {
        // Never completes until it is told to, so the pin stays in flight.
        val running = CompletableSubject.create()
        val pinning = fake<CalendarEventStore>("pin" to { _ -> running }, "refresh" to { _ -> Completable.complete() })
        val taps = PublishSubject.create<String>()
        val passed = mutableListOf<String>()
        // The list screen's taps, filtered while a pin runs.
        val listTaps = taps.compose(ObservableFilterAction.takeIfIdle<String>(0)).subscribe { passed += it }
        // Another screen subscribes and ends at once. The test expects this not to release the
        // list's filter.
        taps.compose(ObservableFilterAction.takeIfIdle<String>(0)).subscribe().dispose()

        PinCalendarEventPresenter(CalendarEventPinner(pinning)).apply { setView(view) }.render(event(""))
        // Sent while the pin is still running, so it is expected to be dropped.
        taps.onNext("while pinning")
        running.onComplete()
        // Sent after the pin has completed, so it is expected to pass.
        taps.onNext("after")
        listTaps.dispose()

        assertEquals(listOf("after"), passed)
    }

    @Test
    fun pinThenUndo() {
        // Both presenters share the store and view, so their calls and outcomes interleave in one
        // log each.
        val pin = PinCalendarEventPresenter(CalendarEventPinner(store)).apply { setView(view) }
        val unpin = UnpinCalendarEventPresenter(UnpinCalendarEvent(store, fake<ConferenceRepository>())).apply { setView(view) }

        pin.render(event(""))
        idle()
        unpin.render(event("pinned-at"))
        idle()
        pinFails = true
        pin.render(event(""))
        idle()

        // A successful pin is followed by a refresh and an unpin by a reload, while the failing
        // pin logs only "pin".
        assertEquals(listOf("pin ev-1", "refresh ev-1", "unpin ev-1", "reload ev-1", "pin ev-1"), calls)
        assertEquals(listOf("pinned", "unpinned ev-1 ongoing=false", "error offline"), shown)
    }
}
