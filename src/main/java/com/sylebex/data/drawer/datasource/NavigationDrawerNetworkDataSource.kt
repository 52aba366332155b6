/*
 * Fetches configurable menus remotely from two nullable cache validators and returns an
 * Optional-wrapped refreshable list through a Single.
 */
package com.sylebex.data.drawer.datasource

import io.reactivex.Single
import app.lists.RefreshableList
import menu.model.ConfigurableMenu
import models.Optional

interface NavigationDrawerNetworkDataSource {
    fun getAll(lastModified: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<ConfigurableMenu>>>
}
