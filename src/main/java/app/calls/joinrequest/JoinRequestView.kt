package app.calls.joinrequest

import app.ui2.ErrorReporter

interface JoinRequestView : ErrorReporter {

    /**
     * Called by the presenter on the main thread after a join request succeeds.
     */
    fun showJoinRequestSuccessDialog()

    /** Tells how to join the meeting in the web app. */
    fun showWebAppDialog()

}
