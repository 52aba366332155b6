package com.sylebex.data.publicroles;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.publicroles.network.PublicRolesApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Exposes the PublicRolesApi that PublicRolesModule builds from Retrofit.
 */
public final class PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory implements d_2<PublicRolesApi> {
    private final PublicRolesModule module;
    private final a_2<Retrofit> retrofitProvider;

    public PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory(PublicRolesModule publicRolesModule, a_2<Retrofit> provider) {
        this.module = publicRolesModule;
        this.retrofitProvider = provider;
    }

    public static PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory create(PublicRolesModule publicRolesModule, a_2<Retrofit> provider) {
        return new PublicRolesModule_ProvidePublicRolesApi$data_cesReleaseFactory(publicRolesModule, provider);
    }

    /**
     * Static, so this path can run without a factory object. The module's result passes through
     * h_2.e before it is returned.
     */
    public static PublicRolesApi providePublicRolesApi$data_cesRelease(PublicRolesModule publicRolesModule, Retrofit retrofit) {
        return h_2.e(publicRolesModule.providePublicRolesApi$data_cesRelease(retrofit));
    }

    @Override
    public PublicRolesApi get() {
        // Retrofit is fetched anew on every call, and the module method is invoked again each
        // time.
        return providePublicRolesApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
