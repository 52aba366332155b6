package com.sylebex.data.drawer

import com.sylebex.data.drawer.datasource.NavigationDrawerFallbackDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerNetworkDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerRealmDataSource
import app.lists.RefreshableList
import contacts.request.provider.ContactRequestProviderContract
import e60.b_2
import e60.s
import e60.z_2
import menu.model.ConfigurableMenu
import menu.model.MenuSection
import models.Optional
import r90.a_2

/**
 * Serves the drawer menu from three sources: network for fetching, Realm for the stored copy, and
 * a fallback for the initial sections.
 */
class NavigationDrawerDataSourceProvider(networkDataSource: NavigationDrawerNetworkDataSource,
                                         diskDataSource: NavigationDrawerRealmDataSource,
                                         fallbackDataSource: NavigationDrawerFallbackDataSource) : ContactRequestProviderContract {

    companion object {
        const val TAG = "NavigationDrawerSourceProvider"
    }

    private val networkDataSource = networkDataSource
    private val diskDataSource = diskDataSource
    private val fallbackDataSource = fallbackDataSource

    override fun fetch(methodPath: String?, methodName: String?): z_2<Optional<RefreshableList<ConfigurableMenu>>> {
        return networkDataSource.getAll(methodPath, methodName)
    }

    override fun get(): s<out List<MenuSection>> {
        // Returns the menu sections from disk (Realm)
        return diskDataSource.getAll()
    }

    /**
     * Initial sections come from the fallback source rather than from disk.
     */
    override fun getInitial(): List<MenuSection>? {
        return fallbackDataSource.getAll()
    }

    override fun getOptional(): z_2<Optional<ConfigurableMenu>> {
        return diskDataSource.getOptionalConfigurableMenu()
    }

    // Fetches the menu from the network with the stored menu's values and saves it to disk
    override fun refresh(): b_2 {
        // The request reuses the stored menu's path and name. With no stored menu, both are passed
        // as null.
        return getOptional().y { optional ->
            networkDataSource.getAll(optional.value?.methodPath, optional.value?.methodName)
                    .t { data ->
                        if (data.isPresent) {
                            // value is non-null here because isPresent was checked.
                            diskDataSource.save(data.value!!)
                        } else {
                            // A missing menu is only logged, and the stored menu is left as it
                            // was.
                            a_2.e("Menu not found on refreshing NavigationDrawerDataSourceProvider")
                        }
                    }
                    .r { throwable ->
                        a_2.c(throwable, "Failed to refresh content menu")
                    }
                    .D()
        }
    }

    override fun save(configurableMenu: RefreshableList<ConfigurableMenu>) {
        return diskDataSource.save(configurableMenu)
    }
}
