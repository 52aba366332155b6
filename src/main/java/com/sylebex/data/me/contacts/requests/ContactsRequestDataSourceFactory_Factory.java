/*
 * Builds a ContactsRequestDataSourceFactory from an API client and a Realm configuration, each
 * fetched through a javax.inject provider. The static create method only stores the two providers,
 * so nothing is resolved until get is called. get then pulls one value from each provider and
 * hands them to newInstance, the single place the constructor is invoked.
 */
package com.sylebex.data.me.contacts.requests;

import dagger.internal.Factory;

import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ContactsRequestDataSourceFactory_Factory implements Factory<ContactsRequestDataSourceFactory> {
  private final Provider<ContactsRequestApi> contactsRequestApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ContactsRequestDataSourceFactory_Factory(
      Provider<ContactsRequestApi> contactsRequestApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider
  ) {
    this.contactsRequestApiProvider = contactsRequestApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ContactsRequestDataSourceFactory get() {
    // Each call asks both providers again and returns a new object. The API provider is queried
    // before the Realm one because Java evaluates arguments left to right.
    return newInstance(contactsRequestApiProvider.get(), realmConfigurationProvider.get());
  }

  public static ContactsRequestDataSourceFactory_Factory create(
      Provider<ContactsRequestApi> contactsRequestApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ContactsRequestDataSourceFactory_Factory(contactsRequestApiProvider, realmConfigurationProvider);
  }

  public static ContactsRequestDataSourceFactory newInstance(ContactsRequestApi contactsRequestApi,
      RealmConfiguration realmConfiguration) {
    return new ContactsRequestDataSourceFactory(contactsRequestApi, realmConfiguration);
  }
}
