/*
 * Yields the ContactsScanApi by calling the module's provide method with a Retrofit obtained from
 * a provider. On each call, get reads Retrofit from its provider and passes it, together with the
 * stored module instance, to the static helper.
 */
package com.sylebex.data.me.contacts.scans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.me.contacts.scans.network.ContactsScanApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsScanModule_ProvideContactsScanApi$data_cesReleaseFactory implements Factory<ContactsScanApi> {
  private final ContactsScanModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsScanModule_ProvideContactsScanApi$data_cesReleaseFactory(
      ContactsScanModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsScanApi get() {
    return provideContactsScanApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ContactsScanModule_ProvideContactsScanApi$data_cesReleaseFactory create(
      ContactsScanModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactsScanModule_ProvideContactsScanApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ContactsScanApi provideContactsScanApi$data_cesRelease(ContactsScanModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
    // consumers of ContactsScanApi never receive a null from this path.
    return Preconditions.checkNotNull(instance.provideContactsScanApi$data_cesRelease(retrofit));
  }
}
