/*
 * Dagger factory that obtains the partner filter subject from a FilterComponentSubjectFactory
 * module. The module reference is fixed at construction; the partner use case and the Lifecycle
 * are pulled from their providers on each get, use case first, and passed to the static provide.
 * provide calls createAppearancePartnerSubject and rejects a null result, leaving instance reuse
 * to the module.
 */
package app.filter;

import dagger.internal.Factory;

import androidx.lifecycle.Lifecycle;

import app.filter5.PartnerFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import javax.inject.Provider;

public final class PartnerFilterSubjectFactory implements Factory<FilterComponentSubject> {

    /**
     * Held directly rather than through a Provider, so all get calls share it.
     */
    private final FilterComponentSubjectFactory module;

    private final Provider<PartnerFilterComponentUseCase> partnerUseCaseProvider;

    /**
     * Resolved on each get into the Lifecycle passed with the use case to
     * createAppearancePartnerSubject.
     */
    private final Provider<Lifecycle> lifecycleProvider;

    public PartnerFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            Provider<PartnerFilterComponentUseCase> partnerUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.module = module;
        this.partnerUseCaseProvider = partnerUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static PartnerFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            Provider<PartnerFilterComponentUseCase> partnerUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new PartnerFilterSubjectFactory(module, partnerUseCaseProvider, lifecycleProvider);
    }

    /**
     * Fully qualified dagger.internal.Preconditions is needed because h_2 here already refers to the imported
     * androidx.lifecycle type.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, PartnerFilterComponentUseCase partnerUseCase, Lifecycle lifecycleProvider) {
        // A null subject from the module causes checkNotNullFromProvides to throw a
        // NullPointerException instead of returning null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAppearancePartnerSubject(partnerUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, partnerUseCaseProvider.get(), lifecycleProvider.get());
    }
}
