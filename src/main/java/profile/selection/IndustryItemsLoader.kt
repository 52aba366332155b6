/*
 * Builds selectable industry items from the industry list, marking the one named by param or, if
 * param is null, the profile's conference industry.
 */
package profile.selection

import app.di.session.ProfileRepository
import app.labels.selectable.IndustryItemUiModel
import app.usecase.UseCase
import industry2.IndustryListOnce
import io.reactivex.Single

class IndustryItemsLoader(
    private val getIndustryUseCase: IndustryListOnce,
    private val userProviderContract: ProfileRepository
) : UseCase<String?, List<IndustryItemUiModel>> {

    override fun execute(param: String?): Single<List<IndustryItemUiModel>> {
        return getIndustryUseCase
            .execute(Unit)
            .flattenAsObservable { it }
            .map { IndustryItemUiModel(it.name, false) }
            .toList()
            .doOnSuccess { list ->
                val user = userProviderContract.getFirst()
                // Items are mutated in place after toList, so subscribers receive the list with
                // flags already set; the profile is read even when param is given.
                val industryName = param ?: user.conferenceIndustry?.industry?.name
                list.forEach { item ->
                    item.isSelected = item.label.equals(industryName, true)
                }
            }
    }
}
