/*
 * Declares how contact-request dependencies are wired. The factory and provider are bound to their
 * abstract types, and the API is built from Retrofit.
 */
package com.sylebex.data.me.contacts.requests

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestDiskDataSource
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestNetworkDataSource
import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi
import repository4.AppearanceContactRepository
import retrofit2.Retrofit

class ContactsRequestModule {

  /**
   * Binding signatures only: each one exposes the concrete class it receives as the abstract type
   * it returns.
   */
  interface Declarations {

    fun provideContactsRequestDataSourceFactory(contactsRequestDataSourceFactory: ContactsRequestDataSourceFactory): DataSourceFactory<ContactsRequestNetworkDataSource, ContactsRequestDiskDataSource>

    fun provideContactsRequestProviderContract(contactsRequestDataSourceProvider: ContactsRequestDataSourceProvider): AppearanceContactRepository
  }

  /**
   * Retrofit's create generates the ContactsRequestApi implementation from the interface's HTTP
   * annotations.
   */
  internal fun provideContactsRequestApi(retrofit: Retrofit): ContactsRequestApi =
    retrofit.create(ContactsRequestApi::class.java);
}
