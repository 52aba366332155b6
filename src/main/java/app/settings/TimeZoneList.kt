package app.settings

/**
 * The conference's time zone id, from remote config, and which zone the user chose to see times in.
 */
data class TimeZoneList(
    private val conferenceTimeZone: String,
    private val appTimeZone: SyncBackend
) {
    fun getConferenceTimeZone() = conferenceTimeZone

    fun getAppTimeZone() = appTimeZone
}
