package com.sylebex.data.social.github.di;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.social.github.network.GithubApi;

import n70.a_2;

import retrofit2.Retrofit;

public final class GithubModule_ProvideNetworkApi$data_cesReleaseFactory implements d_2<GithubApi> {
    private final GithubModule module;
    private final a_2<Retrofit> retrofitProvider;

    public GithubModule_ProvideNetworkApi$data_cesReleaseFactory(GithubModule githubModule, a_2<Retrofit> provider) {
        this.module = githubModule;
        this.retrofitProvider = provider;
    }

    public static GithubModule_ProvideNetworkApi$data_cesReleaseFactory create(GithubModule githubModule, a_2<Retrofit> provider) {
        return new GithubModule_ProvideNetworkApi$data_cesReleaseFactory(githubModule, provider);
    }

    /**
     * The module method's result is passed through h_2.e before it is returned to the caller.
     */
    public static GithubApi provideNetworkApi$data_cesRelease(GithubModule githubModule, Retrofit retrofit) {
        return h_2.e(githubModule.provideNetworkApi$data_cesRelease(retrofit));
    }

    @Override
    public GithubApi get() {
        // The same module object is used on every call, while Retrofit is fetched anew each time.
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
