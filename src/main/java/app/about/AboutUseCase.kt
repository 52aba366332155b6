/*
 * Adapts an AboutProviderContract to the UseCase shape: execute ignores its Unit parameter and
 * hands back the provider's Single unchanged.
 */
package app.about

import app.about2.AboutItem
import app.usecase.UseCase
import io.reactivex.Single
import kotlin.Unit

class AboutUseCase(private val aboutProviderContract: AboutProviderContract) : UseCase<Unit, List<AboutItem>> {
    override fun execute(param: Unit): Single<out List<AboutItem>> = aboutProviderContract.get()
}
