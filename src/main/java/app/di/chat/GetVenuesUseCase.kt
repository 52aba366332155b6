/*
 * Gives the distinct, non-empty venue names of all stored appearances in sorted order, taken from
 * the first list the provider stream emits.
 */
package app.di.chat

import app.appearances.AppearanceProviderContract
import app.conference2.Appearance
import app.usecase.UseCase
import io.reactivex.Single

class GetVenuesUseCase(
  private val appearanceProviderContract: AppearanceProviderContract
) : UseCase<Unit, List<String>> {

  private fun extractVenues(appearances: List<Appearance>) =
    appearances.mapNotNull(Appearance::venue)
      .filterNot(String::isEmpty)
      .distinct()
      .sorted()

  override fun execute(param: Unit): Single<out List<String>> =
    appearanceProviderContract.getAll()
      .take(1)
      .firstOrError()
      .map(::extractVenues)
}
