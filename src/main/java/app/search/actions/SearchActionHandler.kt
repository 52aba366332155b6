package app.search.actions

/**
 * What a download status screen asks of its presenter: start the download again after a failure. The first
 * commit names it SearchActionHandler (the download fragment's field setters) and DownloadPresenterContract
 * (the download screens).
 */
interface SearchActionHandler {
    fun retry()
}

typealias DownloadPresenterContract = SearchActionHandler
