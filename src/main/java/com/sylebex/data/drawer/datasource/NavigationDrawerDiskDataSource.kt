/*
 * Contract for local menu storage: a stream of stored menu sections, a one-shot read of the stored
 * configurable menu if any, and a save that stores new menus.
 */
package com.sylebex.data.drawer.datasource

import io.reactivex.Observable
import io.reactivex.Single
import app.lists.RefreshableList
import menu.model.ConfigurableMenu
import menu.model.MenuSection
import models.Optional

interface NavigationDrawerDiskDataSource {
    fun getAll(): Observable<out List<MenuSection>>
    fun getOptionalConfigurableMenu(): Single<Optional<ConfigurableMenu>>
    fun save(configurableMenu: RefreshableList<ConfigurableMenu>)
}
