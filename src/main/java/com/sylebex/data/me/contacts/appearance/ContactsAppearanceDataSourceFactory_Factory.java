/*
 * Builds ContactsAppearanceDataSourceFactory objects for Dagger from two stored providers: one for
 * the ContactsAppearanceApi network interface and one for the Realm database configuration. Each
 * get() resolves both and hands them to newInstance(), which calls the two-argument constructor,
 * and the constructor and create() only store the providers.
 */
package com.sylebex.data.me.contacts.appearance;

import dagger.internal.Factory;

import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ContactsAppearanceDataSourceFactory_Factory implements Factory<ContactsAppearanceDataSourceFactory> {
  private final Provider<ContactsAppearanceApi> contactsAppearanceApiProvider;

  /**
   * This provider supplies the Realm configuration that the built factory receives next to the
   * API.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ContactsAppearanceDataSourceFactory_Factory(
      Provider<ContactsAppearanceApi> contactsAppearanceApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.contactsAppearanceApiProvider = contactsAppearanceApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ContactsAppearanceDataSourceFactory get() {
    // The API is resolved before the Realm configuration, and both are fetched fresh per call, so
    // successive results share values only if the providers return shared ones.
    return newInstance(contactsAppearanceApiProvider.get(), realmConfigurationProvider.get());
  }

  public static ContactsAppearanceDataSourceFactory_Factory create(
      Provider<ContactsAppearanceApi> contactsAppearanceApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ContactsAppearanceDataSourceFactory_Factory(contactsAppearanceApiProvider, realmConfigurationProvider);
  }

  public static ContactsAppearanceDataSourceFactory newInstance(
      ContactsAppearanceApi contactsAppearanceApi, RealmConfiguration realmConfiguration) {
    return new ContactsAppearanceDataSourceFactory(contactsAppearanceApi, realmConfiguration);
  }
}
