/*
 * Replacement of the ChatKit library's DialogsList (com.stfalcon:chatkit is not served): a vertical
 * RecyclerView that shows a DialogsListAdapter's conversations.
 */
package com.stfalcon.chatkit.dialogs

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IDialog

class DialogsList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    fun <DIALOG : IDialog> setAdapter(adapter: DialogsListAdapter<DIALOG>) {
        itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        super.setAdapter(adapter)
    }
}
