/*
 * Adapts chatkit's dialogs list to ChatChannel rows using the item_channel layout and
 * ChannelViewHolder. It injects the shared channelFormatter into each holder at bind time and
 * remembers the channel last read through getItem.
 */
package chat.channels2

import app.messages2.ChatChannel
import com.cilabs.conf.ces.R
import com.sylebex.features.chat.entity.ChannelFormatter
import com.stfalcon.chatkit.dialogs.DialogsListAdapter
import com.stfalcon.chatkit.commons.ImageLoader as a_2

class ChannelsAdapter(
    private val channelFormatter: ChannelFormatter,
    imageLoader: a_2,
) : DialogsListAdapter<ChatChannel>(R.layout.item_channel, ChannelViewHolder::class.java, imageLoader) {
    private var selectedChannel: ChatChannel? = null

    fun getItem(position: Int): ChatChannel {
        // Reading an item also marks it as the one selectedId reports.
        selectedChannel = items[position]
        return items[position]
    }

    override fun onBindViewHolder(holder: DialogsListAdapter.BaseDialogViewHolder<*>, position: Int) {
        (holder as? ChannelViewHolder)?.channelFormatter = channelFormatter
        super.onBindViewHolder(holder, position)
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    val selectedId: String?
        get() = selectedChannel?.id
}
