package loading

/** A home tab that shows the home screen's loading state. */
interface LoadingTab {
    fun setLoading(loading: Boolean)
}
