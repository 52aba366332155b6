/*
 * Adapts the GithubModule method that turns a Retrofit instance into a GithubApi into a Dagger
 * Factory. The factory keeps the module object and a Retrofit provider. On get() it resolves
 * Retrofit, calls the module method with it, and rejects a null result before returning the api.
 */
package com.sylebex.data.social.github.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.social.github.network.GithubApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GithubModule_ProvideNetworkApi$data_cesReleaseFactory implements Factory<GithubApi> {
    /**
     * The module instance is stored because provideNetworkApi$data_cesRelease is called on it as
     * an instance method, not statically.
     */
    private final GithubModule module;
    private final Provider<Retrofit> retrofitProvider;

    public GithubModule_ProvideNetworkApi$data_cesReleaseFactory(GithubModule githubModule, Provider<Retrofit> provider) {
        this.module = githubModule;
        this.retrofitProvider = provider;
    }

    public static GithubModule_ProvideNetworkApi$data_cesReleaseFactory create(GithubModule githubModule, Provider<Retrofit> provider) {
        return new GithubModule_ProvideNetworkApi$data_cesReleaseFactory(githubModule, provider);
    }

    /**
     * The module method's result is passed through Preconditions.e before it is returned to the caller.
     */
    public static GithubApi provideNetworkApi$data_cesRelease(GithubModule githubModule, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never hands out a null GithubApi.
        return Preconditions.checkNotNullFromProvides(githubModule.provideNetworkApi$data_cesRelease(retrofit));
    }

    @Override
    public GithubApi get() {
        // Retrofit is resolved from its provider on every call, and the module method runs again
        // each time.
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
