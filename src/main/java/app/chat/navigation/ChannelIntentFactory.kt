/*
 * Builds the Intent that opens a channel; both flags default to false.
 */
package app.chat.navigation

import android.content.Intent

interface ChannelIntentFactory {
    fun createChannelIntent(channelId: String, disableChat: Boolean = false, narrowReadStorage: Boolean = false): Intent
}
