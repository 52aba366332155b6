/*
 * Host callbacks for load errors, saved selection, back navigation and skip.
 */
package app.contentthemes

interface ConferenceTopicsListener {

    fun onError(throwable: Throwable)
    fun onSelectionSaved()
    fun onBackPressed2()
    fun onSkipped()
}
