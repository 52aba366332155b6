/*
 * List delegate that inflates connection request rows and turns their approve and reject taps into
 * one stream. Holders are created with the injected image loader. Each bind points both buttons at
 * a shared relay, which receives the bound request paired with an action. Subscribers read that
 * relay through actionClicks.
 */
package app.connectionrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import connection.ConnectionRequest
import delegate.ActionClickableDelegate
import delegate.AdapterDelegate as ListItemDelegate
import io.reactivex.Observable
import app.image.ImageLoader
import javax.inject.Inject
import action.ConnectionRequestAction as ListItemAction
import com.jakewharton.rxrelay2.PublishRelay

class ConnectionRequestAdapter : ListItemDelegate<ConnectionRequest, ConnectionRequestViewHolder>(), ActionClickableDelegate<ConnectionRequest> {

    private val actionClickRelay = PublishRelay.create<Pair<ConnectionRequest, ListItemAction>>()

    override fun actionClicks() : Observable<Pair<ConnectionRequest, ListItemAction>> {
        return actionClickRelay.hide()
    }

    @Inject
    lateinit var appImageLoader: ImageLoader

    /**
     * Accepts every item, so this delegate handles all rows of any list it is given.
     */
    override fun isForViewType(item: ConnectionRequest, items: MutableList<ConnectionRequest>, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): ConnectionRequestViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.connection_request_list_item, parent, false)
        // appImageLoader is lateinit, so it must be injected before the first holder is created,
        // or this line throws.
        return ConnectionRequestViewHolder(view, appImageLoader)
    }

    override fun onBindViewHolder(item: ConnectionRequest, holder: ConnectionRequestViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(item, holder, payloads)
        // Listeners are set again on every bind and replace those from the row's previous item, so
        // a recycled row reports the request it now shows.
        holder.bindActions({ actionClickRelay.accept(item to ListItemAction.CONTACT_APPROVE) },
                { actionClickRelay.accept(item to ListItemAction.CONTACT_REJECT) })
    }
}
