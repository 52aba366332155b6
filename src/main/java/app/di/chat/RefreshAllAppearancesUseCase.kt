/*
 * Downloads all appearances again page by page, storing each page under its index and then
 * removing deleted entries. A BehaviorSubject seeded with page 0 drives the loop. concatMap
 * fetches one page at a time, savePage stores it, and emitPage pushes the next (index, link) pair
 * or completes the subject. The cleanup runs after the stream ends, whether it completes or fails.
 */
package app.di.chat

import app.appearances.AppearanceProviderContract
import app.lists.RefreshableListOptional
import app.conference2.Appearance
import io.reactivex.Completable
import io.reactivex.Observable
import app.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RefreshAllAppearancesUseCase(
  private val appearanceProviderContract: AppearanceProviderContract,
) {
  companion object {
    /**
     * Page index 0, with the path used as the URL of the first request.
     */
    private val INITIAL_PAGE: Pair<Int, String?> = Pair(0, "appearances")
  }

  private fun fetchPage(pair: Pair<Int, String?>, perPage: Long): Observable<Pair<Int, String?>> =
    getPages(pair, perPage)

  private fun emitPage(pageSubject: BehaviorSubject<Pair<Int, String?>>, pair: Pair<Int, String?>) {
    val sequence = pair.second
    // A null or blank link marks the last page. Completing the subject lets concatMap finish, so
    // the returned Completable completes.
    if (sequence.isNullOrBlank()) {
      pageSubject.onComplete()
    } else {
      pageSubject.onNext(Pair(pair.first, sequence))
    }
  }

  private fun clearDeleted() =
    appearanceProviderContract.removeDeleted()

  private fun getPages(pair: Pair<Int, String?>, perPage: Long): Observable<Pair<Int, String?>> {
    val pageNo = pair.first
    val pageUrl = pair.second

    // The conditional-request values stored for this page index are passed to fetchAll; both are
    // null when no data is stored for the page.
    val pageData = appearanceProviderContract.getPageData(pageNo)
    val ifModifiedSince = pageData?.ifModifiedSince
    val ifNoneMatch = pageData?.ifNoneMatch

    return appearanceProviderContract.fetchAll(pageUrl, perPage, ifModifiedSince, ifNoneMatch)
      .doOnNext { savePage(pageNo, it) }
      .map { nextPageKey(pageNo, it) }
  }

  private fun savePage(i: Int, page: RefreshableListOptional<Appearance>) =
    appearanceProviderContract.savePage(page, i)

  private fun nextPageKey(i: Int, page: RefreshableListOptional<Appearance>): Pair<Int, String?> =
    Pair(i + 1, page.link)

  // Each fetched page feeds the next page link back into the subject until no link is left.
  fun refresh(value: Any): Completable {
    val perPage = appearanceProviderContract.getPageItemCount()
    val pageSubject = BehaviorSubject.createDefault(INITIAL_PAGE)
    return pageSubject
      .hide()
      .subscribeOn(Schedulers.io())
      .concatMap { pair -> fetchPage(pair, perPage) }
      .doOnNext { emitPage(pageSubject, it) }
      .doAfterTerminate { clearDeleted() }
      .ignoreElements()
  }
}
