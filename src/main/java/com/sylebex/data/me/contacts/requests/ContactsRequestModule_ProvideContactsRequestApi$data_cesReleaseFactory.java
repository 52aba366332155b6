/*
 * Produces the ContactsRequestApi by delegating to a method on ContactsRequestModule, passing it a
 * Retrofit instance taken from a provider. The module object is held directly, so every get call
 * reuses the same module while Retrofit is requested anew from its provider.
 */
package com.sylebex.data.me.contacts.requests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsRequestModule_ProvideContactsRequestApi$data_cesReleaseFactory implements Factory<ContactsRequestApi> {
  private final ContactsRequestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsRequestModule_ProvideContactsRequestApi$data_cesReleaseFactory(
      ContactsRequestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsRequestApi get() {
    return provideContactsRequestApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ContactsRequestModule_ProvideContactsRequestApi$data_cesReleaseFactory create(
      ContactsRequestModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactsRequestModule_ProvideContactsRequestApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ContactsRequestApi provideContactsRequestApi$data_cesRelease(
      ContactsRequestModule instance, Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // being handed on to whatever consumes the API.
    return Preconditions.checkNotNull(instance.provideContactsRequestApi$data_cesRelease(retrofit));
  }
}
