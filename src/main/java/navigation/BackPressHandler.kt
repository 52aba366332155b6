package navigation

/** A screen part that acts on the back press its host activity hands on to it. */
interface BackPressHandler {
    fun onBackPressed()
}
