/*
 * List adapter that shows error alerts as rows with a title and an optional detail. A row is
 * inflated only when no recycled view is offered. Each new row stores a ViewHolder in its tag, so
 * getView can rebind a recycled row without looking up its views again.
 */
package ui.dialogerror

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.alerts.ErrorAlert
import com.cilabs.conf.ces.R
import java.util.ArrayList

internal class DialogErrorListAdapter : BaseAdapter() {
    private val items = ArrayList<ErrorAlert>()

    /**
     * Appends to the end, keeping earlier items and any duplicates.
     */
    fun addItems(list: List<ErrorAlert>) {
        items.addAll(list)
    }

    override fun getItem(position: Int): ErrorAlert {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val context = parent.context

        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.error_list_item, parent, false)

            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.bind(getItem(position))

        return view
    }

    /**
     * Ids are the positions, so they follow list order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    internal class ViewHolder(view: View) {
        private val titleView = view.findViewById<TextView>(R.id.title)!!
        private val messageView = view.findViewById<TextView>(R.id.message)!!

        fun bind(apiError: ErrorAlert) {
            titleView.text = apiError.title
            messageView.text = apiError.detail
            // A detail that is null, empty or only whitespace hides the message view entirely,
            // leaving just the title.
            messageView.visibility = if(apiError.detail.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
