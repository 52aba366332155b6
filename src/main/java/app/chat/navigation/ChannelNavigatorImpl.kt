/*
 * Opens a channel by asking the injected ChannelIntentFactory for an intent and starting it from
 * the held Activity.
 */
package app.chat.navigation

import android.app.Activity

class ChannelNavigatorImpl(private val activity: Activity, private val channelIntentFactory: ChannelIntentFactory) : ChannelNavigator {

    override fun openChannel(channelId: String) {
        activity.startActivity(channelIntentFactory.createChannelIntent(channelId))
    }

}
