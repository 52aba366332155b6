/*
 * Distinguishes public from private channels, each identified by a channel id.
 */
package app.chat.channel2

sealed class Channel2 {
  abstract val channelId: String

  class PublicChannel(override val channelId: String) : Channel2()
  class PrivateChannel(override val channelId: String) : Channel2()
}
