/*
 * Stores drawer menus in Realm and exposes them as Rx streams mapped to UI models. Reads go
 * through RxRealm: sections come as a continuing stream and the menu as a single first value. save
 * deletes all stored items, sections and menus, then inserts the new menus in the same
 * transaction.
 */
package com.sylebex.data.drawer.datasource

import com.sylebex.data.drawer.mapper.mapToDataModel
import com.sylebex.data.drawer.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import app.menu.model.Menu2
import app.menu.model.MenuItem2
import app.menu.model.MenuSection as MenuSection2
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import app.lists.RefreshableList
import menu.model.ConfigurableMenu
import menu.model.MenuSection
import models.Optional

class NavigationDrawerRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : NavigationDrawerDiskDataSource {

    /**
     * Created on first read, so building this class opens no Realm; save does not use it.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    override fun getAll(): Observable<out List<MenuSection>> {
        return rxRealm.observeMainThread { realm ->
            allMenuSections(realm)
        }
    }

    override fun getOptionalConfigurableMenu(): Single<Optional<ConfigurableMenu>> {
        return rxRealm.singleMainThread { realm ->
            optionalConfigurableMenu(realm)
        }
    }

    /**
     * Opens its own Realm instance, separate from rxRealm, and use closes it when the transaction
     * ends.
     */
    override fun save(configurableMenu: RefreshableList<ConfigurableMenu>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transactionRealm ->
                realm.where(MenuItem2::class.java).findAll().deleteAllFromRealm()
                realm.where(MenuSection2::class.java).findAll().deleteAllFromRealm()
                realm.where(Menu2::class.java).findAll().deleteAllFromRealm()
                configurableMenu.refreshableList.forEach {
                    it.menuSections
                    // The ifNoneMatch value is stored as each menu's slug and ifModifiedSince as
                    // its server id; if ifModifiedSince is null, the server id is left unchanged.
                    it.setSlug(configurableMenu.ifNoneMatch)
                    configurableMenu.ifModifiedSince?.let { ifModifiedSince ->
                        it.setServerId(ifModifiedSince)
                    }
                    transactionRealm.insertOrUpdate(it.mapToDataModel())
                }
            }
        }
    }

    private fun allMenuSections(realm: Realm): Observable<List<MenuSection>> {
        // findAllAsync can emit results before they are loaded; the isLoaded and isValid filters
        // drop those and any results that are no longer valid.
        return realm.where(MenuSection2::class.java).findAllAsync()
            .asFlowable().toObservable()
            .filter { it.isLoaded }
            .filter { it.isValid }
            .map {
                // copyFromRealm detaches the objects, so the mapped list stays usable after the
                // Realm changes or closes.
                realm.copyFromRealm(it).map { menuSection ->
                    menuSection.mapToUiModel()
                }
            }
    }

    private fun optionalConfigurableMenu(realm: Realm): Single<Optional<ConfigurableMenu>> {
        // take(1) ends the stream at the first loaded result, and singleOrError turns a stream
        // that emits nothing into an error.
        return realm.where(Menu2::class.java).findFirstAsync()
            .asFlowable<Menu2>()
            .toObservable()
            .filter { it.isLoaded }
            .compose(realm.firstRealmObject())
            .take(1)
            .singleOrError()
            .map { optionalMenu ->
                optionalMenu.mapOptionalTo { menu -> menu?.mapToUiModel() }
            }
    }
}
