/*
 * Adapts IconFontModule's provideNetworkApi$data_cesRelease method to Dagger's Factory interface.
 * On each get, a Retrofit is fetched from the held Provider and handed to the module, and the
 * IconFontApi the module builds is returned. The module instance is fixed at construction, while
 * the Retrofit is looked up again on every call.
 */
package com.sylebex.data.iconfont;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.iconfont.network.IconFontApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IconFontApi by asking the held IconFontModule, passing it a Retrofit taken from the
 * Provider.
 */
public final class IconFontModule_ProvideNetworkApi$data_cesReleaseFactory implements Factory<IconFontApi> {
    private final IconFontModule module;
    private final Provider<Retrofit> retrofitProvider;

    public IconFontModule_ProvideNetworkApi$data_cesReleaseFactory(IconFontModule iconFontModule, Provider<Retrofit> provider) {
        this.module = iconFontModule;
        this.retrofitProvider = provider;
    }

    @Override
    public IconFontApi get() {
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }

    public static IconFontModule_ProvideNetworkApi$data_cesReleaseFactory create(IconFontModule iconFontModule, Provider<Retrofit> provider) {
        return new IconFontModule_ProvideNetworkApi$data_cesReleaseFactory(iconFontModule, provider);
    }

    public static IconFontApi provideNetworkApi$data_cesRelease(IconFontModule iconFontModule, Retrofit retrofit) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // callers never receive a null IconFontApi.
        return Preconditions.checkNotNullFromProvides(iconFontModule.provideNetworkApi$data_cesRelease(retrofit));
    }
}
