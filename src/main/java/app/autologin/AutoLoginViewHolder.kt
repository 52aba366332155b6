/*
 * Holds one login row: it shows the pair's first value as email and its second as booking
 * reference, and forwards taps on the whole container.
 */
package app.autologin

import android.view.View
import android.widget.TextView
import com.cilabs.conf.ces.R
import app.ui.base.BaseViewHolder

class AutoLoginViewHolder(view: View) : BaseViewHolder<Pair<String, String>>(view) {

    /**
     * Each cast throws at construction if the inflated view lacks the id.
     */
    private val itemContainer: View = itemView.findViewById<View>(R.id.autoLoginItemContainer) as View

    private val emailView: TextView = itemView.findViewById<View>(R.id.autoLoginItemEmail) as TextView

    private val bookingReferenceView: TextView =
        itemView.findViewById<View>(R.id.autoLoginItemBookingReference) as TextView

    override fun bind(item: Pair<String, String>) {
        emailView.text = item.first
        bookingReferenceView.text = item.second
    }

    fun setOnActionClickListener(onActionClick: () -> Unit) {
        // Replaces any earlier listener, so rebinding never stacks callbacks.
        itemContainer.setOnClickListener { onActionClick() }
    }
}
