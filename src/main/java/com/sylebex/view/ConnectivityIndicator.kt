/*
 * A banner that reports network state. It starts hidden with the state assumed connected. On
 * disconnect it shows a message that stays up; on reconnect it shows a connected message that
 * hides itself after three seconds. setNetworkState ignores a repeat of the current state. The
 * hide timer is cancelled on disconnect and on detach, and posted again on attach if the connected
 * banner is still showing.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R
import network.NetworkState

internal class ConnectivityIndicator
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(
            context,
            attrs,
            defStyleAttr,
    ) {
        // Starts as CONNECTED, so a first setNetworkState(CONNECTED) is ignored and no banner
        // appears at launch.
        private var networkState: NetworkState = NetworkState.CONNECTED
        // A single shared instance, so removeCallbacks can cancel exactly this pending hide.
        private val hideRunnable = Runnable { visibility = GONE }

        init {
            inflate(context, R.layout.view_connectivity_indicator, this)
            visibility = GONE
        }

        private fun showDisconnected() {
            setBackgroundColor(ContextCompat.getColor(context, R.color.connectivity_disconnected))
            findViewById<TextView>(R.id.tv_connectivity)?.setText(R.string.connectivity_disconnected)
            findViewById<TextView>(R.id.tv_connectivity)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_off_24dp, 0, 0, 0)
            visibility = VISIBLE
        }

        private fun showConnected() {
            setBackgroundColor(ContextCompat.getColor(context, R.color.connectivity_connected))
            findViewById<TextView>(R.id.tv_connectivity)?.setText(R.string.connectivity_connected)
            findViewById<TextView>(R.id.tv_connectivity)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_24dp, 0, 0, 0)
            visibility = VISIBLE
            postDelayed(hideRunnable, CONNECTED_INDICATOR_THRESHOLD)
        }

        fun setNetworkState(networkState: NetworkState) {
            if (this.networkState == networkState) return
            this.networkState = networkState
            when (networkState) {
                NetworkState.DISCONNECTED -> {
                    // Cancels a pending hide left from an earlier reconnect so it cannot hide the
                    // disconnected banner.
                    removeCallbacks(hideRunnable)
                    showDisconnected()
                }
                NetworkState.CONNECTED -> showConnected()
                else -> Unit // NOP
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Pending callbacks are dropped on detach, so without this a connected banner still
            // visible on re-attach would never hide.
            if (networkState == NetworkState.CONNECTED && visibility == VISIBLE) {
                postDelayed(hideRunnable, CONNECTED_INDICATOR_THRESHOLD)
            }
        }

        override fun onDetachedFromWindow() {
            removeCallbacks(hideRunnable)
            super.onDetachedFromWindow()
        }

        companion object {
            /**
             * Milliseconds the connected banner stays visible.
             */
            private const val CONNECTED_INDICATOR_THRESHOLD = 3000L
        }
    }
