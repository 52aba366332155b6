/*
 * Supplies the public-role filter as a multi-selection item keyed "role", with a localized title
 * and the roles FilterOptions provides.
 */
package app.filter5

import android.content.res.Resources
import app.usecase.UseCase
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import filter.FilterOptions
import io.reactivex.Single

class PublicRoleFilterItemUseCase(
        private val resources: Resources,
        private val filterConfig: FilterOptions
) : UseCase<Unit, FilterItem> {

    /**
     * Both the title and getPublicRoles() are evaluated when execute runs, not on subscription,
     * because Single.just takes an already built value.
     */
    override fun execute(
            param: Unit
    ): Single<out FilterItem> = Single.just(
            MultiSelectionFilterItem(
                    resources.getString(R.string.filter_public_role_title),
                    "role",
                    values = filterConfig.getPublicRoles()
            )
    )
}
