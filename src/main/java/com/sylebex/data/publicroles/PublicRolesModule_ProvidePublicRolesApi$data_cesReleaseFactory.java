/*
 * Supplies the PublicRolesApi binding by asking PublicRolesModule to build it from a Retrofit
 * instance. The factory keeps the module and a Retrofit provider. get resolves Retrofit and calls
 * the static method, which runs the module method and checks that it did not return null.
 */
package com.sylebex.data.publicroles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.publicroles.network.PublicRolesApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory implements Factory<PublicRolesApi> {
    private final PublicRolesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory(PublicRolesModule publicRolesModule, Provider<Retrofit> provider) {
        this.module = publicRolesModule;
        this.retrofitProvider = provider;
    }

    public static PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory create(PublicRolesModule publicRolesModule, Provider<Retrofit> provider) {
        return new PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory(publicRolesModule, provider);
    }

    /**
     * Static, so this path can run without a factory object. The module's result passes through
     * Preconditions.e before it is returned.
     */
    public static PublicRolesApi providePublicRolesApi$data_cesRelease(PublicRolesModule publicRolesModule, Retrofit retrofit) {
        // A null from the module method throws a NullPointerException here instead of reaching
        // callers, and a non-null API is returned unchanged.
        return Preconditions.checkNotNullFromProvides(publicRolesModule.providePublicRolesApi$data_cesRelease(retrofit));
    }

    @Override
    public PublicRolesApi get() {
        return providePublicRolesApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
