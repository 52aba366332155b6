/*
 * Builds the two data sources for contact appearance requests: a Retrofit-backed network source
 * from the API and a Realm-backed disk source from the configuration. The provider calls each
 * create method once, on first use.
 */
package com.sylebex.data.me.contacts.appearance

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceDiskDataSource
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceNetworkDataSource
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceRealmDataSource
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceRetrofitDataSource
import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi
import io.realm.RealmConfiguration

class ContactsAppearanceDataSourceFactory(
    private val contactsAppearanceApi: ContactsAppearanceApi,
    private val realmConfiguration: RealmConfiguration
) :
    DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>() {

    /**
     * Each call returns a new instance, so any reuse is left to the caller.
     */
    override fun createNetworkDataSource(): ContactsAppearanceNetworkDataSource {
        return ContactsAppearanceRetrofitDataSource(contactsAppearanceApi)
    }

    /**
     * Each call returns a new disk source built on the same Realm configuration.
     */
    override fun createDiskDataSource(): ContactsAppearanceDiskDataSource {
        return ContactsAppearanceRealmDataSource(realmConfiguration)
    }
}
