/*
 * Adapts the TwitterModule method that turns a Retrofit instance into a TwitterApi into a Dagger
 * Factory. The factory stores the module object and a Retrofit provider. On get() it resolves
 * Retrofit, calls the module method with it, and rejects a null result before returning the api.
 */
package com.sylebex.data.social.twitter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.social.twitter.network.TwitterApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TwitterModule_ProvideNetworkApi$data_cesReleaseFactory implements Factory<TwitterApi> {
    /**
     * The module instance is kept because provideNetworkApi$data_cesRelease is invoked on it as an
     * instance method, not statically.
     */
    private final TwitterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TwitterModule_ProvideNetworkApi$data_cesReleaseFactory(TwitterModule twitterModule, Provider<Retrofit> provider) {
        this.module = twitterModule;
        this.retrofitProvider = provider;
    }

    public static TwitterModule_ProvideNetworkApi$data_cesReleaseFactory create(TwitterModule twitterModule, Provider<Retrofit> provider) {
        return new TwitterModule_ProvideNetworkApi$data_cesReleaseFactory(twitterModule, provider);
    }

    /**
     * The module method's result is passed through Preconditions.e before it is returned to the caller.
     */
    public static TwitterApi provideNetworkApi$data_cesRelease(TwitterModule twitterModule, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get() never returns a null TwitterApi.
        return Preconditions.checkNotNullFromProvides(twitterModule.provideNetworkApi$data_cesRelease(retrofit));
    }

    @Override
    public TwitterApi get() {
        // Each call resolves Retrofit from its provider and runs the module method again, so no
        // TwitterApi is cached by this factory.
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
