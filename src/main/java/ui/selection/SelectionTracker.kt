/*
 * Counts selected topics and publishes every assignment of the count to subscribers of
 * observeCount. trackSelection moves the count by one for each emission of an adapter's item
 * clicks. For example, a count of 2 becomes 3 for a selected item and 1 for a deselected one.
 */
package ui.selection

import adapter.DelegateAdapter
import app.conference.ui.ConferenceTopicUiModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.jakewharton.rxrelay2.PublishRelay

class SelectionTracker {
  var selectedCounter: Int = 0
    set(value) {
      field = value
      selectionCounterRelay.accept(value)
    }

  private val selectionCounterRelay = PublishRelay.create<Int>()

  fun observeCount(): Observable<Int> {
    return selectionCounterRelay.hide()
  }

  fun trackSelection(adapter: DelegateAdapter<out ConferenceTopicUiModel>): Disposable {
    return adapter.itemClickRelay
      .subscribe({
        if (it.isSelected) ++selectedCounter
        else --selectedCounter
      })
  }
}
