/*
 * A clickable export-connections row that switches between an idle state, with an icon and an
 * email prompt, and a busy state, with a tinted progress bar and an exporting message. Callers
 * switch states with showExporting and showEmailPrompt and register a no-argument callback. The
 * view's own click handler forwards to that callback only while the progress bar is not visible,
 * so taps during an export are dropped.
 */
package com.sylebex.ui.feature.connections

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.cilabs.conf.ces.R
import app.resid.ResourceIds

class ExportConnectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout before initViews, since initViews looks up its children by id.
     */
    init {
        ViewGroup.inflate(context, R.layout.view_export_connections, this)
        initViews()
    }

    private var clickListener: (() -> Unit)? = null

    private fun onExportClicked(v: View) {
        // Ignore clicks while an export is in progress
        val progressBar = findViewById<ContentLoadingProgressBar>(ResourceIds.exportConnectionsProgressBar)
        if (progressBar.visibility != View.VISIBLE)
            clickListener?.let { it() }
    }

    /**
     * Overload taking a no-argument function; it only stores the callback that onExportClicked
     * invokes.
     */
    fun setOnClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    private fun initViews() {
        val accentColor = ContextCompat.getColor(context, R.color.secondary)
        val progressBar = findViewById<ContentLoadingProgressBar>(ResourceIds.exportConnectionsProgressBar)
        progressBar.indeterminateTintList = ColorStateList.valueOf(accentColor)
        setupClickListener()
        showEmailPrompt()
    }

    private fun setupClickListener() {
        // The one-parameter lambda resolves to View's OnClickListener, not the no-argument
        // overload, so taps reach onExportClicked.
        setOnClickListener { view -> onExportClicked(view) }
    }

    private fun resetToIdleState() {
        val progressBar = findViewById<ContentLoadingProgressBar>(ResourceIds.exportConnectionsProgressBar)
        progressBar.hide()
        // hide may delay hiding until the minimum show time passes, so GONE is set here to apply
        // at once and let clicks through again.
        progressBar.visibility = View.GONE
        val exportConnectionsIcon = findViewById<ImageView>(ResourceIds.exportConnectionsIcon)
        exportConnectionsIcon.visibility = View.VISIBLE
    }

    fun showExporting() {
        val progressBar = findViewById<ContentLoadingProgressBar>(ResourceIds.exportConnectionsProgressBar)
        progressBar.visibility = View.VISIBLE
        val exportConnectionsIcon = findViewById<ImageView>(ResourceIds.exportConnectionsIcon)
        exportConnectionsIcon.visibility = View.GONE
        progressBar.show()
        val exportConnectionsText = findViewById<TextView>(ResourceIds.exportConnectionsText)
        exportConnectionsText.text = context.getText(R.string.exporting_connections)
    }

    fun showEmailPrompt() {
        resetToIdleState()
        val exportConnectionsText = findViewById<TextView>(ResourceIds.exportConnectionsText)
        exportConnectionsText.text = context.getText(R.string.export_connections_to_your_email)
    }
}
