package com.sylebex.data.social.twitter.di;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.social.twitter.network.TwitterApi;

import n70.a_2;

import retrofit2.Retrofit;

public final class TwitterModule_ProvideNetworkApi$data_cesReleaseFactory implements d_2<TwitterApi> {
    private final TwitterModule module;
    private final a_2<Retrofit> retrofitProvider;

    public TwitterModule_ProvideNetworkApi$data_cesReleaseFactory(TwitterModule twitterModule, a_2<Retrofit> provider) {
        this.module = twitterModule;
        this.retrofitProvider = provider;
    }

    public static TwitterModule_ProvideNetworkApi$data_cesReleaseFactory create(TwitterModule twitterModule, a_2<Retrofit> provider) {
        return new TwitterModule_ProvideNetworkApi$data_cesReleaseFactory(twitterModule, provider);
    }

    /**
     * The module method's result is passed through h_2.e before it is returned to the caller.
     */
    public static TwitterApi provideNetworkApi$data_cesRelease(TwitterModule twitterModule, Retrofit retrofit) {
        return h_2.e(twitterModule.provideNetworkApi$data_cesRelease(retrofit));
    }

    @Override
    public TwitterApi get() {
        // The same module object is used on every call, while Retrofit is fetched anew each time,
        // so no API instance is kept here.
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
