/*
 * Builds the two data sources for contact requests. The disk source is backed by Realm using the
 * injected configuration, and the network source wraps the Retrofit ContactsRequestApi.
 */
package com.sylebex.data.me.contacts.requests

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestDiskDataSource
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestNetworkDataSource
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestRealmDataSource
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestRetrofitDataSource
import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi
import io.realm.RealmConfiguration

class ContactsRequestDataSourceFactory(
  private val contactsRequestApi: ContactsRequestApi,
  private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<ContactsRequestNetworkDataSource, ContactsRequestDiskDataSource>() {

  /**
   * Each call creates a new Realm-backed instance, so a caller that needs a single instance must
   * keep it. The provider does this lazily.
   */
  override fun createDiskDataSource(): ContactsRequestDiskDataSource {
    return ContactsRequestRealmDataSource(realmConfiguration)
  }

  /**
   * The same API instance is shared by every network source this factory creates.
   */
  override fun createNetworkDataSource(): ContactsRequestNetworkDataSource {
    return ContactsRequestRetrofitDataSource(contactsRequestApi)
  }
}
