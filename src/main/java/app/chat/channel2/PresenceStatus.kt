/*
 * Lists two presence states, online and offline; the companion object is empty.
 */
package app.chat.channel2

enum class PresenceStatus {
  ONLINE,
  OFFLINE;

  companion object
}
