/*
 * Checks single selection over a delegate adapter: three labels, with Ireland starting selected,
 * go into the adapter, a SingleSelectController is built over it, and taps are emitted through the
 * delegate's itemClicks. Afterwards the test compares the list's labels and each item's selected
 * flag.
 */
package app.filter3

import adapter.DelegateAdapter
import android.app.Application
import app.labels.Labeled
import app.labels.selectable.SelectableLabel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.radiofilter.RadioFilterSubitemDelegate

/** A single-choice list: tapping an item deselects the one chosen before and keeps every option. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleSelectControllerTest {
    @Test
    fun tappingAnotherItemDeselectsThePreviousOneAndKeepsTheList() {
        val delegate = RadioFilterSubitemDelegate()
        val adapter = DelegateAdapter<Labeled>(delegate)
        val items = listOf(SelectableLabel("Ireland", true), SelectableLabel("Portugal", false), SelectableLabel("Spain", false))
        adapter.addItems(items)
        SingleSelectController.Builder().setAdapter(adapter).build()
        // Sets the flag before emitting the click, so the controller receives the tapped item
        // already marked selected.
        fun tap(item: Labeled) {
            item.isSelected = true
            delegate.itemClicks.accept(item)
        }

        // Two taps in a row, so the test covers both Ireland's initial selection and a tap's own
        // selection being cleared.
        tap(items[1])
        tap(items[2])

        assertEquals(listOf("Ireland", "Portugal", "Spain"), adapter.getItems().map { it.label })
        // Only the last tap stays selected: Ireland's initial true and Portugal's tap are both
        // cleared.
        assertEquals(listOf(false, false, true), items.map { it.isSelected })
    }
}
