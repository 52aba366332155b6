/*
 * Delegate that renders each content theme row and shares one SelectionTracker across all of them,
 * exposing the tracker's selected-topic count both as a value and as a stream. The count is
 * recomputed from every theme's topics whenever the delegate is asked about an item. Each bound
 * holder then subscribes the tracker to its nested topic adapter.
 */
package ui.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conference.ui.ContentThemeUiModel
import com.cilabs.conf.ces.R
import delegate.AdapterDelegate
import io.reactivex.Observable

class ContentThemeAdapter : AdapterDelegate<ContentThemeUiModel, ContentThemeViewHolder>() {

  private val tracker = SelectionTracker()

  val selectedCount: Int
    get() = tracker.selectedCounter

  fun observeSelectedCount(): Observable<Int> {
    return tracker.observeCount()
  }

  override fun isForViewType(
    item: ContentThemeUiModel,
    items: MutableList<ContentThemeUiModel>,
    position: Int
  ): Boolean {
    val selectedCounter = items
      .map { it.conferenceTopicUiModels }
      .flatten()
      .filter { it.isSelected }.size
    tracker.selectedCounter = selectedCounter
    // Always true: this delegate claims every item.
    return true
  }

  override fun bindViewHolder(
    item: ContentThemeUiModel,
    holder: ContentThemeViewHolder,
    payloads: MutableList<Any>
  ) {
    super.bindViewHolder(item, holder, payloads)
    holder.bindTracker(tracker)
  }

  override fun createViewHolder(parent: ViewGroup): ContentThemeViewHolder {
    return ContentThemeViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_content_theme, parent, false)
    )
  }
}
