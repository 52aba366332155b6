/*
 * Turns a channel id into an Intent that opens ChannelActivity, using the Context held since
 * construction to build it.
 */
package app.chat.navigation

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity

class ChannelIntentFactoryImpl (private val context: Context) : ChannelIntentFactory {

    override fun createChannelIntent(channelId: String, disableChat: Boolean, narrowReadStorage: Boolean): Intent {
        // narrowReadStorage is passed on as the activity's isLaunchedFromNotification flag.
        return ChannelActivity.createIntent(context, channelId, isLaunchedFromNotification = narrowReadStorage)
    }

}
