/*
 * Supplies WebAppApi by passing a Retrofit instance into WebAppModule's
 * provideWebAppApi$data_cesRelease. The factory holds the module and a Retrofit provider from
 * create. Every get() fetches Retrofit, calls the module method again and returns its result after
 * a null check.
 */
package com.sylebex.data.webapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.webapp.network.WebAppApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebAppModule_ProvideWebAppApi$data_cesReleaseFactory implements Factory<WebAppApi> {
    private final WebAppModule module;
    private final Provider<Retrofit> retrofitProvider;

    public WebAppModule_ProvideWebAppApi$data_cesReleaseFactory(WebAppModule webAppModule, Provider<Retrofit> provider) {
        this.module = webAppModule;
        this.retrofitProvider = provider;
    }

    public static WebAppModule_ProvideWebAppApi$data_cesReleaseFactory create(WebAppModule webAppModule, Provider<Retrofit> provider) {
        return new WebAppModule_ProvideWebAppApi$data_cesReleaseFactory(webAppModule, provider);
    }

    public static WebAppApi provideWebAppApi$data_cesRelease(WebAppModule webAppModule, Retrofit retrofit) {
        // checkNotNull throws NullPointerException when the module returns null, so the failure
        // happens at injection time rather than at the first API call.
        return Preconditions.checkNotNull(webAppModule.provideWebAppApi$data_cesRelease(retrofit));
    }

    @Override
    public WebAppApi get() {
        return provideWebAppApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
