package com.sylebex.data.iconfont;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.iconfont.network.IconFontApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Supplies IconFontApi by asking the held IconFontModule, passing it a Retrofit taken from the
 * a_2.
 */
public final class IconFontModule_ProvideNetworkApi$data_cesReleaseFactory implements d_2<IconFontApi> {
    private final IconFontModule module;
    private final a_2<Retrofit> retrofitProvider;

    public IconFontModule_ProvideNetworkApi$data_cesReleaseFactory(IconFontModule iconFontModule, a_2<Retrofit> provider) {
        this.module = iconFontModule;
        this.retrofitProvider = provider;
    }

    @Override
    public IconFontApi get() {
        // Retrofit is fetched anew on every call; only the module instance is fixed at
        // construction.
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }

    public static IconFontModule_ProvideNetworkApi$data_cesReleaseFactory create(IconFontModule iconFontModule, a_2<Retrofit> provider) {
        return new IconFontModule_ProvideNetworkApi$data_cesReleaseFactory(iconFontModule, provider);
    }

    public static IconFontApi provideNetworkApi$data_cesRelease(IconFontModule iconFontModule, Retrofit retrofit) {
        // The module's result goes through h_2.e before it is returned.
        return h_2.e(iconFontModule.provideNetworkApi$data_cesRelease(retrofit));
    }
}
