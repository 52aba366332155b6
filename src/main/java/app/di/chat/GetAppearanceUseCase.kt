/*
 * Loads the appearances for one key from the provider, subscribing on the I/O scheduler and
 * delivering results on the Android main thread.
 */
package app.di.chat

import app.appearances.AppearanceProviderContract
import app.conference2.Appearance
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers

class GetAppearanceUseCase(
  private val appearanceProviderContract: AppearanceProviderContract
) {

  /**
   * Only params[0] is read, so a call with no arguments throws before any stream is built.
   */
  fun getAppearances(vararg params: String): Observable<out Appearance> =
    appearanceProviderContract.get(params[0])
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}
