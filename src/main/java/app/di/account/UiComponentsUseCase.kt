/*
 * Loads the UI component tree for a context by resolving its URL through remote config and passing
 * it to the repository.
 */
package app.di.account

import app.context3.ContextSelection
import app.context3.HomeUiRepository
import app.ui.component.UiComponent
import tree.TreeNode
import config.RemoteConfig
import io.reactivex.Observable

class UiComponentsUseCase(private val uiComponentsProviderContract: HomeUiRepository,
                          private val remoteConfigController: RemoteConfig
) {
    fun fetchUiComponents(vararg params: ContextSelection): Observable<out TreeNode<UiComponent>> {
        // Only the first selection is used. Calling with no arguments throws
        // NoSuchElementException.
        val first = params.first()

        return uiComponentsProviderContract.getUiComponents(first.getContextUrl(remoteConfigController))
    }
}
