/*
 * Exposes FcmTokenModule's provideFcmTokenApi method as a Dagger Factory for FcmTokenApi. get()
 * resolves a Retrofit instance, and the static helper calls the method on the held module object.
 */
package com.sylebex.data.token.fcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.token.fcm.network.FcmTokenApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FcmTokenModule_ProvideFcmTokenApi$data_cesReleaseFactory implements Factory<FcmTokenApi> {
    /**
     * Stored as an instance so the provide method always runs on this particular module object.
     */
    private final FcmTokenModule module;

    private final Provider<Retrofit> retrofitProvider;

    public FcmTokenModule_ProvideFcmTokenApi$data_cesReleaseFactory(FcmTokenModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static FcmTokenModule_ProvideFcmTokenApi$data_cesReleaseFactory create(
        FcmTokenModule module, Provider<Retrofit> retrofitProvider) {
        return new FcmTokenModule_ProvideFcmTokenApi$data_cesReleaseFactory(module, retrofitProvider);
    }

    public static FcmTokenApi provideFcmTokenApi$data_cesRelease(FcmTokenModule instance,
        Retrofit retrofit) {
        // checkNotNull turns a null return from the module into an immediate NullPointerException,
        // so the API reaches no caller as null.
        return Preconditions.checkNotNull(instance.provideFcmTokenApi$data_cesRelease(retrofit));
    }

    @Override
    public FcmTokenApi get() {
        return provideFcmTokenApi$data_cesRelease(module, retrofitProvider.get());
    }
}
