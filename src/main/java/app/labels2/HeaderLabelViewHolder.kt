/*
 * Binds a DefaultItem header, with id2 as the title text and isChecked switching all-caps display.
 * bind expects only DefaultItem, as HeaderLabelDelegate ensures, and any other type fails the
 * cast.
 */
package app.labels2

import android.view.View
import android.widget.TextView
import app.ui.item.DefaultItem
import com.cilabs.conf.ces.R
import schedule2.Identifiable
import app.ui.base.BaseViewHolder

class HeaderLabelViewHolder(itemView: View) :
    BaseViewHolder<Identifiable>(itemView) {

    val titleView = itemView.findViewById<View>(R.id.title) as TextView

    override fun bind(data: Identifiable) {
        data as DefaultItem
        titleView.text = data.id2
        titleView.isAllCaps = data.isChecked
    }
}
