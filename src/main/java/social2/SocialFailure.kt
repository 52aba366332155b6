package social2

/**
 * Extends Throwable so each failure can be thrown or passed wherever an error is expected.
 */
sealed class SocialFailure: Throwable() {
    object NotConnected : SocialFailure()
    object Timeout : SocialFailure()
    object Cancelled : SocialFailure()
    object Unknown : SocialFailure()
}
