package ui.selection

import adapter.DelegateAdapter
import app.conference.ui.ConferenceTopicUiModel
import e60.s
import i60.b_2
import r50.c_2

class SelectionTracker {
  /**
   * Every assignment is emitted, including full recounts made by ContentThemeAdapter.
   */
  var selectedCounter: Int = 0
    set(value) {
      field = value
      selectionCounterRelay.accept(value)
    }

  private val selectionCounterRelay = c_2.A1<Int>()

  fun observeCount(): s<Int> {
    return selectionCounterRelay.x0()
  }

  fun trackSelection(adapter: DelegateAdapter<out ConferenceTopicUiModel>): b_2 {
    return adapter.itemClickRelay
      .X0({
        // Each clicked topic moves the count by one according to its new isSelected. Example:
        // count 2, topic checked, giving 3.
        if (it.isSelected) ++selectedCounter
        else --selectedCounter
      })
  }
}
