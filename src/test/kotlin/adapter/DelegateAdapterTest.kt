/*
 * Runs under Robolectric and checks two things about the delegate adapters. The first test builds
 * a DelegateAdapter over a plain delegate and an action delegate that share one holder type, then
 * checks that action clicks come out of the adapter and that recycling a row reaches the holder's
 * recycle. The second test checks that FilterableDelegateAdapter keeps each appended batch, in
 * order.
 */
package adapter

import action.ConnectionRequestAction
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.labels.selectable.SelectableLabel
import app.ui.base.BaseViewHolder
import com.jakewharton.rxrelay2.PublishRelay
import delegate.ActionClickableDelegate
import delegate.AdapterDelegate
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.radiofilter.FilterableDelegateAdapter
import ui.radiofilter.RadioFilterSubitemDelegate
import viewholder.RecyclableViewHolder

/** DelegateAdapter hands on the row actions of its action delegates and frees recycled rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DelegateAdapterTest {

    /**
     * Records the recycle call so that the test can see onViewRecycled reached the holder.
     */
    private class Holder(view: View) : BaseViewHolder<String>(view), RecyclableViewHolder {
        var recycled = false
        override fun bind(data: String) {}
        override fun recycle() { recycled = true }
    }

    /**
     * Claims every item and wraps a bare View, so the created holder can be cast to Holder
     * whichever delegate the adapter picks, since ActionRows extends Rows.
     */
    private open class Rows : AdapterDelegate<String, Holder>() {
        override fun isForViewType(item: String, items: MutableList<String>, position: Int) = true
        override fun onCreateViewHolder(parent: ViewGroup) = Holder(View(parent.context))
    }

    private class ActionRows : Rows(), ActionClickableDelegate<String> {
        /**
         * The test pushes clicks straight onto this relay in place of taps on a row.
         */
        val clicks: PublishRelay<Pair<String, ConnectionRequestAction>> = PublishRelay.create()
        override fun actionClicks(): Observable<Pair<String, ConnectionRequestAction>> = clicks
    }

    @Test
    fun actionClicksOfActionDelegatesReachTheAdapterAndRecycledRowsAreFreed() {
        val actions = ActionRows()
        val adapter = DelegateAdapter(Rows(), actions)
        // Subscribes before the click is pushed, because a PublishRelay replays nothing to later
        // subscribers.
        val seen = adapter.getActionClickEvents().test()
        actions.clicks.accept("ada" to ConnectionRequestAction.CONTACT_APPROVE)
        seen.assertValue("ada" to ConnectionRequestAction.CONTACT_APPROVE)

        adapter.addItems(listOf("ada"))
        // The FrameLayout only supplies a context for the bare View.
        val holder = adapter.onCreateViewHolder(
            android.widget.FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0)) as Holder
        adapter.onViewRecycled(holder)
        assertTrue(holder.recycled)
        // Only "ada" was added, at index 0, so index 1 is out of range and is expected to be null.
        assertEquals(null, adapter.getItem(1))
    }

    @Test
    fun aFilterableListShowsEveryAppendedBatch() {
        val adapter = FilterableDelegateAdapter(RadioFilterSubitemDelegate())
        adapter.addItems(listOf(SelectableLabel("Ireland", false)))
        adapter.addItems(listOf(SelectableLabel("Portugal", false)))

        // Reads the labels in adapter order; getting "Ireland" then "Portugal" shows that the
        // second batch was appended rather than replacing the first.
        assertEquals(listOf("Ireland", "Portugal"), (0 until adapter.itemCount).map { adapter.getItem(it)?.label })
    }
}
