/*
 * Dagger factory that obtains the exhibitor filter subject from a FilterComponentSubjectFactory
 * module. The module is stored as a plain reference, while the exhibitor use case and the
 * Lifecycle are resolved from their providers on each get, use case first, then passed to the
 * static provide. provide calls createAppearanceExhibitorSubject and refuses a null return, so
 * whether subjects are shared or new is left to the module.
 */
package app.filter;

import dagger.internal.Factory;

import androidx.lifecycle.Lifecycle;

import app.filter5.ExhibitorFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import javax.inject.Provider;

public final class ExhibitorFilterSubjectFactory implements Factory<FilterComponentSubject> {

    /**
     * Same module instance for every call; it is never replaced after construction.
     */
    private final FilterComponentSubjectFactory module;

    private final Provider<ExhibitorFilterComponentUseCase> exhibitorUseCaseProvider;

    /**
     * Resolved per get call into the Lifecycle given to createAppearanceExhibitorSubject.
     */
    private final Provider<Lifecycle> lifecycleProvider;

    public ExhibitorFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            Provider<ExhibitorFilterComponentUseCase> exhibitorUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.module = module;
        this.exhibitorUseCaseProvider = exhibitorUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static ExhibitorFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            Provider<ExhibitorFilterComponentUseCase> exhibitorUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new ExhibitorFilterSubjectFactory(module, exhibitorUseCaseProvider, lifecycleProvider);
    }

    /**
     * The module's subject passes through dagger.internal.Preconditions.e, written in full because
     * androidx.lifecycle.h_2 is imported under the same short name.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, ExhibitorFilterComponentUseCase exhibitorUseCase, Lifecycle lifecycleProvider) {
        // checkNotNullFromProvides throws a NullPointerException when the module yields null, so
        // the graph never receives a null subject from this binding.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAppearanceExhibitorSubject(exhibitorUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, exhibitorUseCaseProvider.get(), lifecycleProvider.get());
    }
}
