/*
 * Names the sync backends; fromValue needs an exact constant name and returns REMOTE_FIREBASE for
 * anything else.
 */
package app.settings

enum class SyncBackend {
  LOCAL,
  REMOTE_FIREBASE;

  companion object {
    fun fromValue(value: String) =
      try {
        SyncBackend.valueOf(value)
      } catch (ex: IllegalArgumentException) {
        REMOTE_FIREBASE
      }
  }
}
