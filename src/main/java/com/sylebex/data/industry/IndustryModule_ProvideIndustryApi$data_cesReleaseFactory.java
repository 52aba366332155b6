/*
 * Exposes IndustryModule's provideIndustryApi$data_cesRelease method as a Dagger Factory of
 * IndustryApi. The module is fixed at construction. On each get, a Retrofit is fetched from the
 * Provider and passed, together with the module, to the static helper. The helper calls the module
 * and checks its result for null. Callers that hold both values can call the helper directly.
 */
package com.sylebex.data.industry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.industry.network.IndustryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IndustryApi by asking the held IndustryModule, passing it a Retrofit from the Provider.
 */
public final class IndustryModule_ProvideIndustryApi$data_cesReleaseFactory implements Factory<IndustryApi> {
    private final IndustryModule module;
    private final Provider<Retrofit> retrofitProvider;

    public IndustryModule_ProvideIndustryApi$data_cesReleaseFactory(IndustryModule industryModule, Provider<Retrofit> provider) {
        this.module = industryModule;
        this.retrofitProvider = provider;
    }

    @Override
    public IndustryApi get() {
        return provideIndustryApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }

    public static IndustryModule_ProvideIndustryApi$data_cesReleaseFactory create(IndustryModule industryModule, Provider<Retrofit> provider) {
        return new IndustryModule_ProvideIndustryApi$data_cesReleaseFactory(industryModule, provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, and
     * otherwise returns that same object.
     */
    public static IndustryApi provideIndustryApi$data_cesRelease(IndustryModule industryModule, Retrofit retrofit) {
        // The module's return value passes through Preconditions.e before reaching callers.
        return Preconditions.checkNotNullFromProvides(industryModule.provideIndustryApi$data_cesRelease(retrofit));
    }
}
