/*
 * Replacement of the ChatKit library's MessagesList (com.stfalcon:chatkit is not served): a
 * RecyclerView laid out from the bottom up that asks its MessagesListAdapter for older messages
 * when it is scrolled near the top.
 */
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IMessage

class MessagesList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    fun <MESSAGE : IMessage> setAdapter(adapter: MessagesListAdapter<MESSAGE>) = setAdapter(adapter, true)

    fun <MESSAGE : IMessage> setAdapter(adapter: MessagesListAdapter<MESSAGE>, reverseLayout: Boolean) {
        val layout = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
        itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        layoutManager = layout
        adapter.setLayoutManager(layout)
        addOnScrollListener(LoadMoreListener(layout, adapter))
        super.setAdapter(adapter)
    }

    /** Asks for a further page once the oldest [VISIBLE_THRESHOLD] rows come into view. */
    private class LoadMoreListener(private val layout: LinearLayoutManager, private val adapter: MessagesListAdapter<*>) :
        OnScrollListener() {
        private var page = 0
        private var previousTotal = 0
        private var loading = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val total = layout.itemCount
            if (total < previousTotal) {
                page = 0
                previousTotal = total
                loading = total == 0
            }
            if (loading && total > previousTotal) {
                loading = false
                previousTotal = total
            }
            if (!loading && layout.findLastVisibleItemPosition() + VISIBLE_THRESHOLD > total) {
                page++
                adapter.onLoadMore(page, total)
                loading = true
            }
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
