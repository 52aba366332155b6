package com.sylebex.data.injection;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.addressbook.AddressBookApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Supplies AddressBookApi from PrivateApiModule, using a Retrofit read from the a_2 on each get.
 */
public final class PrivateApiModule_ProvideAddressBookApiFactory implements d_2<AddressBookApi> {
    private final PrivateApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public PrivateApiModule_ProvideAddressBookApiFactory(PrivateApiModule privateApiModule, a_2<Retrofit> provider) {
        this.module = privateApiModule;
        this.retrofitProvider = provider;
    }

    @Override
    public AddressBookApi get() {
        return provideAddressBookApi(this.module, this.retrofitProvider.get());
    }

    public static PrivateApiModule_ProvideAddressBookApiFactory create(PrivateApiModule privateApiModule, a_2<Retrofit> provider) {
        return new PrivateApiModule_ProvideAddressBookApiFactory(privateApiModule, provider);
    }

    public static AddressBookApi provideAddressBookApi(PrivateApiModule privateApiModule, Retrofit retrofit) {
        // The module's result goes through h_2.e. This static form takes any module and Retrofit
        // directly, with no factory instance.
        return h_2.e(privateApiModule.provideAddressBookApi(retrofit));
    }
}
