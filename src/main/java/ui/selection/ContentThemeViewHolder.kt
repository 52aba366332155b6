/*
 * Shows one content theme as an icon character and a name above a nested list of its topics. bind
 * rebuilds the nested adapter from the theme's topics on every call. bindTracker then subscribes
 * the shared tracker to that adapter, so bindTracker must come after bind.
 */
package ui.selection

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conference.ui.ConferenceTopicUiModel
import app.conference.ui.ContentThemeUiModel
import com.cilabs.conf.ces.R
import adapter.DelegateAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import app.ui.base.BaseViewHolder

class ContentThemeViewHolder(view: View) : BaseViewHolder<ContentThemeUiModel>(view) {

  private var selectionDisposable: Disposable = Disposables.disposed()
  private val titleView = itemView.findViewById(R.id.title) as TextView
  private val iconView = itemView.findViewById(R.id.icon) as TextView
  private val recyclerView = itemView.findViewById(R.id.recyclerView) as RecyclerView
  private lateinit var simpleAdapter: DelegateAdapter<ConferenceTopicUiModel>

  fun bindTracker(tracker: SelectionTracker) {
    // Needs simpleAdapter, which only bindSubitems creates; if this runs before any bind, it
    // throws UninitializedPropertyAccessException.
    selectionDisposable = tracker.trackSelection(simpleAdapter)
  }

  override fun bind(data: ContentThemeUiModel) {
    // Both are hidden only when neither has text. For example, an empty icon with a null name
    // hides both, while a name alone shows both.
    val hideName = data.iconCharacter.isNullOrEmpty() && data.name.isNullOrEmpty()
    iconView.text = data.iconCharacter
    iconView.visibility = if (hideName) View.GONE else View.VISIBLE
    titleView.text = data.name
    titleView.visibility = if (hideName) View.GONE else View.VISIBLE
    bindSubitems(data)
  }

  private fun bindSubitems(item: ContentThemeUiModel) {
    simpleAdapter = DelegateAdapter(FilterSubitemAdapter())
    simpleAdapter.addItems(item.conferenceTopicUiModels)
    simpleAdapter.notifyDataSetChanged()
    recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    recyclerView.adapter = simpleAdapter
    recyclerView.setHasFixedSize(true)
  }
}
