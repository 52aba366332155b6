/*
 * Refreshes the UI components for a context's URL and reports the result as a Completable.
 */
package app.di.account

import app.context3.ContextSelection
import app.context3.HomeUiRepository
import config.RemoteConfig
import io.reactivex.Completable

class RefreshUiComponentsUseCase(private val uiComponentsProviderContract: HomeUiRepository,
                                 private val remoteConfigController: RemoteConfig
) {
    fun refreshUiComponents(value: ContextSelection): Completable {
        val source = uiComponentsProviderContract.refresh(value.getContextUrl(remoteConfigController))
        // Completes after the refresh stream's first item and drops that value. If the stream ends
        // with no item, this fails with NoSuchElementException.
        return source.firstOrError().ignoreElement()
    }
}
