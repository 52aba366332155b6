package app.labels2

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.item.IconItem
import com.cilabs.conf.ces.R
import schedule2.Identifiable
import app.ui.base.BaseViewHolder

class FooterLabelViewHolder(itemView: View) :
    BaseViewHolder<Identifiable>(itemView) {

    val titleView = itemView.findViewById<View>(R.id.title) as TextView

    override fun bind(data: Identifiable) {
        // Throws ClassCastException for any other type; only FooterLabelDelegate's accepts check
        // keeps such items away.
        data as IconItem
        titleView.text = data.id2
        // res is the drawable resource id, drawn on the left at its intrinsic size.
        titleView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(itemView.context, data.res), null, null, null
        )
    }
}
