package com.sylebex.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.addressbook.AddressBookApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AddressBookApi from PrivateApiModule, using a Retrofit read from the Provider on each get.
 */
public final class PrivateApiModule_ProvideAddressBookApiFactory implements Factory<AddressBookApi> {
    private final PrivateApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PrivateApiModule_ProvideAddressBookApiFactory(PrivateApiModule privateApiModule, Provider<Retrofit> provider) {
        this.module = privateApiModule;
        this.retrofitProvider = provider;
    }

    @Override
    public AddressBookApi get() {
        return provideAddressBookApi(this.module, this.retrofitProvider.get());
    }

    public static PrivateApiModule_ProvideAddressBookApiFactory create(PrivateApiModule privateApiModule, Provider<Retrofit> provider) {
        return new PrivateApiModule_ProvideAddressBookApiFactory(privateApiModule, provider);
    }

    public static AddressBookApi provideAddressBookApi(PrivateApiModule privateApiModule, Retrofit retrofit) {
        // The module's result goes through Preconditions.e. This static form takes any module and Retrofit
        // directly, with no factory instance.
        return Preconditions.checkNotNullFromProvides(privateApiModule.provideAddressBookApi(retrofit));
    }
}
