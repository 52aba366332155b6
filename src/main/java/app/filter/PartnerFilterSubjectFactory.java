package app.filter;

import a60.d_2;

import androidx.lifecycle.h_2;

import app.filter5.PartnerFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import n70.a_2;

public final class PartnerFilterSubjectFactory implements d_2<FilterComponentSubject> {

    /**
     * Module object reused as-is on every call; only the use case and lifecycle come from
     * providers.
     */
    private final FilterComponentSubjectFactory module;

    private final a_2<PartnerFilterComponentUseCase> partnerUseCaseProvider;

    private final a_2<h_2> lifecycleProvider;

    public PartnerFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            a_2<PartnerFilterComponentUseCase> partnerUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        this.module = module;
        this.partnerUseCaseProvider = partnerUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static PartnerFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            a_2<PartnerFilterComponentUseCase> partnerUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        return new PartnerFilterSubjectFactory(module, partnerUseCaseProvider, lifecycleProvider);
    }

    /**
     * Fully qualified a60.h_2 is needed because h_2 here already refers to the imported
     * androidx.lifecycle type.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, PartnerFilterComponentUseCase partnerUseCase, h_2 lifecycleProvider) {
        return a60.h_2.e(instance.createAppearancePartnerSubject(partnerUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, partnerUseCaseProvider.get(), lifecycleProvider.get());
    }
}
