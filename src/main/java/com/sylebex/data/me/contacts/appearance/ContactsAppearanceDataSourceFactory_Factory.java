package com.sylebex.data.me.contacts.appearance;

import a60.d_2;

import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;

import io.realm.RealmConfiguration;

import n70.a_2;

public final class ContactsAppearanceDataSourceFactory_Factory implements d_2<ContactsAppearanceDataSourceFactory> {
  private final a_2<ContactsAppearanceApi> contactsAppearanceApiProvider;

  private final a_2<RealmConfiguration> realmConfigurationProvider;

  public ContactsAppearanceDataSourceFactory_Factory(
      a_2<ContactsAppearanceApi> contactsAppearanceApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider) {
    this.contactsAppearanceApiProvider = contactsAppearanceApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Both dependencies are resolved on every call. The API comes first and the Realm configuration
   * second, because Java evaluates arguments left to right.
   */
  @Override
  public ContactsAppearanceDataSourceFactory get() {
    return newInstance(contactsAppearanceApiProvider.get(), realmConfigurationProvider.get());
  }

  /**
   * Holds both providers unresolved; nothing is fetched until get().
   */
  public static ContactsAppearanceDataSourceFactory_Factory create(
      a_2<ContactsAppearanceApi> contactsAppearanceApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider) {
    return new ContactsAppearanceDataSourceFactory_Factory(contactsAppearanceApiProvider, realmConfigurationProvider);
  }

  /**
   * Always returns a new instance. A caller that needs one shared factory must keep the result
   * itself.
   */
  public static ContactsAppearanceDataSourceFactory newInstance(
      ContactsAppearanceApi contactsAppearanceApi, RealmConfiguration realmConfiguration) {
    return new ContactsAppearanceDataSourceFactory(contactsAppearanceApi, realmConfiguration);
  }
}
