/*
 * Supplies ContactsAppearanceApi to Dagger by calling the held ContactsAppearanceModule with a
 * Retrofit obtained from the stored provider. get() resolves Retrofit and delegates to the static
 * method, which null-checks the module's result before returning it.
 */
package com.sylebex.data.me.contacts.appearance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory implements Factory<ContactsAppearanceApi> {
  private final ContactsAppearanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory(
      ContactsAppearanceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsAppearanceApi get() {
    // Retrofit is resolved and the module's method runs on every call, and this factory caches
    // nothing.
    return provideContactsAppearanceApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory create(
      ContactsAppearanceModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers holding the module and Retrofit; the module's result passes through
   * Preconditions.e before being returned.
   */
  public static ContactsAppearanceApi provideContactsAppearanceApi$data_cesRelease(
      ContactsAppearanceModule instance, Retrofit retrofit) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null API never reaches the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsAppearanceApi$data_cesRelease(retrofit));
  }
}
