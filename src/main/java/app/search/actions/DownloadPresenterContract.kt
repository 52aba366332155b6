package app.search.actions

/** What a download status screen asks of its presenter: start the download again after a failure. */
interface DownloadPresenterContract {
    fun retry()
}
