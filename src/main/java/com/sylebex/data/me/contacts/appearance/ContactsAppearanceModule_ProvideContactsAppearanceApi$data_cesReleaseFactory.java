package com.sylebex.data.me.contacts.appearance;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;

import n70.a_2;

import retrofit2.Retrofit;

public final class ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory implements d_2<ContactsAppearanceApi> {
  private final ContactsAppearanceModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory(
      ContactsAppearanceModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved per call, and the stored module builds the API from it each time.
   */
  @Override
  public ContactsAppearanceApi get() {
    return provideContactsAppearanceApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory create(
      ContactsAppearanceModule module, a_2<Retrofit> retrofitProvider) {
    return new ContactsAppearanceModule_ProvideContactsAppearanceApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers holding the module and Retrofit; the module's result passes through
   * h_2.e before being returned.
   */
  public static ContactsAppearanceApi provideContactsAppearanceApi$data_cesRelease(
      ContactsAppearanceModule instance, Retrofit retrofit) {
    return h_2.e(instance.provideContactsAppearanceApi$data_cesRelease(retrofit));
  }
}
