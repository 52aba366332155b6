package app.filter;

import a60.d_2;

import androidx.lifecycle.h_2;

import app.filter5.ExhibitorFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import n70.a_2;

public final class ExhibitorFilterSubjectFactory implements d_2<FilterComponentSubject> {

    /**
     * Module object reused as-is on every call, unlike the two dependencies pulled fresh from
     * providers.
     */
    private final FilterComponentSubjectFactory module;

    private final a_2<ExhibitorFilterComponentUseCase> exhibitorUseCaseProvider;

    private final a_2<h_2> lifecycleProvider;

    public ExhibitorFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            a_2<ExhibitorFilterComponentUseCase> exhibitorUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        this.module = module;
        this.exhibitorUseCaseProvider = exhibitorUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static ExhibitorFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            a_2<ExhibitorFilterComponentUseCase> exhibitorUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        return new ExhibitorFilterSubjectFactory(module, exhibitorUseCaseProvider, lifecycleProvider);
    }

    /**
     * The module's subject passes through a60.h_2.e, written in full because
     * androidx.lifecycle.h_2 is imported under the same short name.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, ExhibitorFilterComponentUseCase exhibitorUseCase, h_2 lifecycleProvider) {
        return a60.h_2.e(instance.createAppearanceExhibitorSubject(exhibitorUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, exhibitorUseCaseProvider.get(), lifecycleProvider.get());
    }
}
