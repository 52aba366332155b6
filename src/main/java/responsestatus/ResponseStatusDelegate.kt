/*
 * Builds response status rows from response_status_list_item and marks one of them as selected.
 * setSelectedId stores an id, and each bind compares the item's id with it and passes the result
 * to the view holder. isForViewType returns true for every item. Storing an id does not itself
 * rebind any rows.
 */
package responsestatus

import android.view.LayoutInflater
import android.view.ViewGroup
import app.response.ResponseStatus
import com.cilabs.conf.ces.R
import delegate.AdapterDelegate

internal class ResponseStatusDelegate : AdapterDelegate<ResponseStatus, ResponseStatusViewHolder>() {

    private var selectedId: String? = null

    override fun isForViewType(item: ResponseStatus, items: List<ResponseStatus>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup): ResponseStatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.response_status_list_item,
                parent, false)
        return ResponseStatusViewHolder(view)
    }

    override fun onBindViewHolder(item: ResponseStatus, holder: ResponseStatusViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(item, holder, payloads)
        holder.updateSelection(item, item.id == selectedId)
    }

    fun setSelectedId(id: String?) {
        selectedId = id
    }

}
