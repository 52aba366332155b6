/*
 * Checkbox row for one conference topic; it gives the checkbox base class the view with id subitem
 * as the box it drives.
 */
package ui.selection

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.conference.ui.ConferenceTopicUiModel
import com.cilabs.conf.ces.R
import ui.filter.CheckboxItemViewHolder

class FilterSubitemViewHolder(view: View) :
  CheckboxItemViewHolder<ConferenceTopicUiModel>(view) {

  override val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.subitem) as AppCompatCheckBox
}
