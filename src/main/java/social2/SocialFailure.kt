package social2

/**
 * Extends Throwable so each failure can be thrown or passed wherever an error is expected.
 */
sealed class SocialFailure: Throwable() {
    object NotConnected : SocialFailure()
    object Timeout : SocialFailure()
    object Cancelled : SocialFailure()
    object Unknown : SocialFailure()

    /**
     * The failures under the names the connection managers give them: an account the backend already
     * holds (HTTP 409) refreshes the user, as Unknown does; a failed save shows its network's error.
     */
    companion object {
        val ConnectionAlreadyExistsOnBackend: SocialFailure get() = Unknown
        val FacebookConnectionException: SocialFailure get() = NotConnected
        val GithubConnectionException: SocialFailure get() = Cancelled
        val TwitterConnectionException: SocialFailure get() = Timeout
    }
}
