/*
 * Builds selectable country items from the country list, marking the one named by param or, if
 * param is null, the profile's country.
 */
package profile.selection

import app.country.domain.CountryListUseCase
import app.di.session.ProfileRepository
import app.usecase.UseCase
import io.reactivex.Single
import selection.CountryItemUiModel

class CountryItemsLoader(
    private val getIndustryUseCase: CountryListUseCase,
    private val userProviderContract: ProfileRepository,
) : UseCase<String?, List<CountryItemUiModel>> {
    override fun execute(param: String?): Single<List<CountryItemUiModel>> {
        return getIndustryUseCase.execute(Unit)
            .flattenAsObservable { it }
            .map { CountryItemUiModel(it.name, false) }
            .toList()
            .doOnSuccess { list ->
                val user = userProviderContract.getFirst()
                // Matching ignores case and marks every matching label, so duplicate names would
                // all be selected; getFirst runs even when param is set.
                val industryName = param ?: user.person?.country?.name
                list.forEach { item ->
                    item.isSelected = item.label.equals(industryName, true)
                }
            }
    }
}
