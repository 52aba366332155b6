/*
 * Fetches deep-link parameters by passing the key and link, bundled in Params, straight to the
 * Branch provider as a Single.
 */
package app.di.wiring

import app.deeplink.DeepLinkParameters
import app.usecase.UseCase
import io.reactivex.Single

class DeepLinkUseCase(private val branchProviderContract: BranchProviderContract
) : UseCase<DeepLinkUseCase.Params, DeepLinkParameters> {

    data class Params(val key: String, val deepLink: String)

    override fun execute(param: Params): Single<out DeepLinkParameters> {
        return branchProviderContract.getDeepLinkData(param.key, param.deepLink)
    }
}
