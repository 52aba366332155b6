/*
 * Creates connection banner rows and turns their callbacks into Rx streams: each bound row
 * forwards the chosen action paired with its request to actionClicks, the end of its exit
 * animation to animationEnds, and row taps to itemClicks. Every holder receives the same
 * warningConnectShown holder, so confirming the warning in one row skips the dialog in the others.
 * appImageLoader must be set before the first holder is created.
 */
package app.connections5

import action.ConnectionRequestAction as ListItemAction
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import config.RemoteConfig
import connection.ConnectionRequest
import delegate.ActionClickableDelegate
import delegate.AdapterDelegate
import delegate.AnimationAdapterDelegate
import io.reactivex.Observable
import app.image.ImageLoader
import com.jakewharton.rxrelay2.PublishRelay
import app.util.DialogHelper
import app.value.ValueHolder

class PendingConnectionsAdapter(
    private val warningConnectShown: ValueHolder<Boolean>,
    private val dialogUtils: DialogHelper,
    private val remoteConfigController: RemoteConfig
) : AdapterDelegate<ConnectionRequest, ConnectionBannerViewHolder>(),
    ActionClickableDelegate<ConnectionRequest>, AnimationAdapterDelegate<ConnectionRequest> {

    /**
     * A PublishRelay never terminates and drops events while nobody subscribes; hide() keeps
     * subscribers from pushing values into it.
     */
    private val _actionClickRelay = PublishRelay.create<Pair<ConnectionRequest, ListItemAction>>()
    override fun actionClicks(): Observable<Pair<ConnectionRequest, ListItemAction>> = _actionClickRelay.hide()

    private val itemClickRelay = PublishRelay.create<ConnectionRequest>()
    /**
     * Emits the request whose row finished its exit animation, not row taps, despite the relay's
     * name.
     */
    override fun animationEnds(): Observable<ConnectionRequest> = itemClickRelay

    /**
     * Claims every item, so this delegate handles all rows it is offered.
     */
    override fun isForViewType(item: ConnectionRequest, items: List<ConnectionRequest>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup): ConnectionBannerViewHolder {
        return ConnectionBannerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.pending_connections_banner_item, parent, false
            ),
            warningConnectShown,
            dialogUtils,
            remoteConfigController,
            appImageLoader
        )
    }

    /**
     * Payloads are ignored; every bind redoes the full row and replaces all three listeners with
     * ones capturing this item.
     */
    override fun onBindViewHolder(
        item: ConnectionRequest,
        holder: ConnectionBannerViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
        holder.bindClickListeners({
            _actionClickRelay.accept(Pair(item, it))
        }, {
            itemClickRelay.accept(item)
        })
        holder.setItemClickListener {
            itemClicks.accept(item)
        }
    }

    lateinit var appImageLoader: ImageLoader
}
