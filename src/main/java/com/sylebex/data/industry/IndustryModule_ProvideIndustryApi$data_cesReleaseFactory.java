package com.sylebex.data.industry;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.industry.network.IndustryApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Supplies IndustryApi by asking the held IndustryModule, passing it a Retrofit from the a_2.
 */
public final class IndustryModule_ProvideIndustryApi$data_cesReleaseFactory implements d_2<IndustryApi> {
    private final IndustryModule module;
    private final a_2<Retrofit> retrofitProvider;

    public IndustryModule_ProvideIndustryApi$data_cesReleaseFactory(IndustryModule industryModule, a_2<Retrofit> provider) {
        this.module = industryModule;
        this.retrofitProvider = provider;
    }

    @Override
    public IndustryApi get() {
        // Retrofit is fetched on every call; only the module instance is fixed at construction.
        return provideIndustryApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }

    public static IndustryModule_ProvideIndustryApi$data_cesReleaseFactory create(IndustryModule industryModule, a_2<Retrofit> provider) {
        return new IndustryModule_ProvideIndustryApi$data_cesReleaseFactory(industryModule, provider);
    }

    public static IndustryApi provideIndustryApi$data_cesRelease(IndustryModule industryModule, Retrofit retrofit) {
        // The module's return value passes through h_2.e before reaching callers.
        return h_2.e(industryModule.provideIndustryApi$data_cesRelease(retrofit));
    }
}
