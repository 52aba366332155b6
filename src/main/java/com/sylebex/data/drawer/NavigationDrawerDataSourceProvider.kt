/*
 * Combines network, disk and fallback menu sources behind one provider contract. Network results
 * reach disk only through refresh or save, so get reads whatever was last saved. refresh first
 * reads the stored menu and then fetches with its values.
 */
package com.sylebex.data.drawer

import com.sylebex.data.drawer.datasource.NavigationDrawerFallbackDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerNetworkDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerDiskDataSource
import app.lists.RefreshableList
import contacts.request.provider.ContactRequestProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import menu.model.ConfigurableMenu
import menu.model.MenuSection
import models.Optional
import timber.log.Timber

class NavigationDrawerDataSourceProvider(networkDataSource: NavigationDrawerNetworkDataSource,
                                         diskDataSource: NavigationDrawerDiskDataSource,
                                         fallbackDataSource: NavigationDrawerFallbackDataSource) : ContactRequestProviderContract {

    companion object {
        const val TAG = "NavigationDrawerSourceProvider"
    }

    /**
     * These fields hold the constructor arguments; each source is injected separately.
     */
    private val networkDataSource = networkDataSource
    private val diskDataSource = diskDataSource
    private val fallbackDataSource = fallbackDataSource

    /**
     * Delegates straight to the network source, with no caching or disk write.
     */
    override fun fetch(methodPath: String?, methodName: String?): Single<Optional<RefreshableList<ConfigurableMenu>>> {
        return networkDataSource.getAll(methodPath, methodName)
    }

    override fun get(): Observable<out List<MenuSection>> {
        // Returns the menu sections from disk (Realm)
        return diskDataSource.getAll()
    }

    /**
     * Returns synchronously, so callers get menu sections before any disk or network data is
     * ready.
     */
    override fun getInitial(): List<MenuSection> {
        return fallbackDataSource.getAll()
    }

    override fun getOptional(): Single<Optional<ConfigurableMenu>> {
        return diskDataSource.getOptionalConfigurableMenu()
    }

    // Fetches the menu from the network with the stored menu's values and saves it to disk
    override fun refresh(): Completable {
        // If no menu is stored, both arguments are null. The stored ifModifiedSince and
        // ifNoneMatch fill the slots that fetch uses for methodPath and methodName.
        return getOptional().flatMapCompletable { optional ->
            networkDataSource.getAll(optional.value?.ifModifiedSince, optional.value?.ifNoneMatch)
                    .doOnSuccess { data ->
                        if (data.isPresent) {
                            // The save runs inside doOnSuccess, before the Completable completes.
                            // doOnError only logs, so network failures still reach the subscriber.
                            diskDataSource.save(data.value!!)
                        } else {
                            // An empty network result still completes the refresh successfully,
                            // and the stored menu is left unchanged.
                            Timber.w("Menu not found on refreshing NavigationDrawerDataSourceProvider")
                        }
                    }
                    .doOnError { throwable ->
                        Timber.e(throwable, "Failed to refresh content menu")
                    }
                    .ignoreElement()
        }
    }

    /**
     * Writes synchronously through the disk source, bypassing the network.
     */
    override fun save(configurableMenu: RefreshableList<ConfigurableMenu>) {
        return diskDataSource.save(configurableMenu)
    }
}
