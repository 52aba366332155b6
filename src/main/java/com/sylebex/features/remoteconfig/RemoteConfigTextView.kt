/*
 * A text view whose text comes from remote config. The styleable attribute read at construction
 * names a key, and the string stored under that key replaces the text. Without the attribute, the
 * text set in the layout stays.
 */
package com.sylebex.features.remoteconfig

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sylebex.application.CilabsApplication
import com.cilabs.conf.ces.R

class RemoteConfigTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RemoteConfigTextView).apply {
            // Index 0 is the first attribute of the RemoteConfigTextView styleable; getString
            // returns null when it is absent.
            setupText(getString(0))
            recycle()
        }
    }

    private fun setupText(key: String?) {
        val remoteConfig = (context.applicationContext as CilabsApplication)
            .applicationComponent
            .getRemoteConfig()

        // A null key leaves the text unchanged.
        key?.let {
            text = remoteConfig.getString(it)
        }
    }
}
