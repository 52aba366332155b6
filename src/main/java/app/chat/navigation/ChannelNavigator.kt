/*
 * Declares the one navigation step of opening a chat channel by its id.
 */
package app.chat.navigation

interface ChannelNavigator {
    fun openChannel(channelId: String)
}
