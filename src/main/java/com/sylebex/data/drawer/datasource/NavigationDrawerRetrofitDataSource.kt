/*
 * Fetches drawer menus from the API, passing both validators through unchanged, wraps the response
 * with optionalRefreshableList, and maps each menu to a UI model while keeping the Optional
 * wrapper.
 */
package com.sylebex.data.drawer.datasource

import com.sylebex.data.drawer.mapper.mapToUiModel
import com.sylebex.data.drawer.network.NavigationDrawerApi
import com.sylebex.data.extension.optionalRefreshableList
import io.reactivex.Single
import app.schedulers.Schedulers
import app.lists.RefreshableList
import menu.model.ConfigurableMenu
import models.Optional

class NavigationDrawerRetrofitDataSource(
    private val api: NavigationDrawerApi
) : NavigationDrawerNetworkDataSource {

    override fun getAll(lastModified: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<ConfigurableMenu>>> {
        return api.getDrawer(lastModified, ifNoneMatch)
            .subscribeOn(Schedulers.io())
            .optionalRefreshableList()
            .map { optionalRefreshableMenuList ->
                optionalRefreshableMenuList.mapOptionalTo { refreshableMenuList ->
                    refreshableMenuList?.map { menu ->
                        menu.mapToUiModel()
                    }
                }
            }
    }
}
