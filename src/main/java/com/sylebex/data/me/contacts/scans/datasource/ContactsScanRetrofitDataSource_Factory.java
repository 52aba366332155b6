/*
 * Builds a ContactsScanRetrofitDataSource around a ContactsScanApi taken from a provider,
 * following the same create, get and newInstance chain as the Realm-backed sibling.
 */
package com.sylebex.data.me.contacts.scans.datasource;

import dagger.internal.Factory;

import com.sylebex.data.me.contacts.scans.network.ContactsScanApi;

import javax.inject.Provider;

public final class ContactsScanRetrofitDataSource_Factory implements Factory<ContactsScanRetrofitDataSource> {
  private final Provider<ContactsScanApi> contactsScanApiProvider;

  public ContactsScanRetrofitDataSource_Factory(
      Provider<ContactsScanApi> contactsScanApiProvider) {
    this.contactsScanApiProvider = contactsScanApiProvider;
  }

  @Override
  public ContactsScanRetrofitDataSource get() {
    // Resolving the API here instead of in the constructor defers asking for it until a data
    // source is actually requested. Each call produces a separate data source instance.
    return newInstance(contactsScanApiProvider.get());
  }

  public static ContactsScanRetrofitDataSource_Factory create(
      Provider<ContactsScanApi> contactsScanApiProvider) {
    return new ContactsScanRetrofitDataSource_Factory(contactsScanApiProvider);
  }

  public static ContactsScanRetrofitDataSource newInstance(ContactsScanApi contactsScanApi) {
    return new ContactsScanRetrofitDataSource(contactsScanApi);
  }
}
