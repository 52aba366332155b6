/*
 * Loads the appearances for a list of ids and wraps them in a GetAppearances result, optionally
 * cut to a limit with a flag saying whether more exist. getNumberOfAppearances2 fetches on the I/O
 * scheduler, turns each emitted list into a result through mapToResult, and delivers on the main
 * thread.
 */
package app.di.chat

import app.appearances.AppearanceProviderContract
import app.appearances.GetAppearances
import app.conference2.Appearance
import com.sylebex.domain.base.network.error.NoResultsException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers

class GetNumberOfAppearancesUseCase(
  private val appearanceProviderContract: AppearanceProviderContract
) {
  data class GetAppearancesData(
    val limit: Int? = null,
    val ids: List<String>
  )

  private fun mapToResult(appearances: List<Appearance>, data: GetAppearancesData): Observable<GetAppearances> {
    return if (appearances.isEmpty()) {
      // An empty list becomes a NoResultsException, which ends the stream with an error.
      Observable.error(NoResultsException())
    } else {
      Observable.just(getNumberOfAppearances(appearances, data.limit))
    }
  }

  private fun getNumberOfAppearances(list: List<Appearance>, limit: Int?): GetAppearances {
    val result = limit?.let {
      val paginatedList = list.take(it)
      // For example, 5 items with limit 3 give the first 3 items and hasMore true, while a null
      // limit returns the whole list.
      val hasMore = list.size > it
      GetAppearances(paginatedList, hasMore)
    }
    return result ?: GetAppearances(list)
  }

  fun getNumberOfAppearances2(vararg params: GetAppearancesData): Observable<out GetAppearances> {
    val data = params[0]
    return appearanceProviderContract.getAll(data.ids)
      .flatMap { appearances: List<Appearance> -> mapToResult(appearances, data) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }
}
