/*
 * Dagger factory that obtains the startup filter subject from a FilterComponentSubjectFactory
 * module. The module reference is stored once, while the startup use case and the Lifecycle are
 * resolved from providers on every get, use case first, before the static provide runs. provide
 * calls createAppearanceStartupSubject and rejects null, so whether a fresh subject appears per
 * call depends on the module.
 */
package app.filter;

import dagger.internal.Factory;

import androidx.lifecycle.Lifecycle;

import app.filter5.StartupFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import javax.inject.Provider;

public final class StartupFilterSubjectFactory implements Factory<FilterComponentSubject> {

    /**
     * Fixed module instance used by every get call.
     */
    private final FilterComponentSubjectFactory module;

    private final Provider<StartupFilterComponentUseCase> startupUseCaseProvider;

    /**
     * Resolved per call into the Lifecycle given to createAppearanceStartupSubject.
     */
    private final Provider<Lifecycle> lifecycleProvider;

    public StartupFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            Provider<StartupFilterComponentUseCase> startupUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.module = module;
        this.startupUseCaseProvider = startupUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static StartupFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            Provider<StartupFilterComponentUseCase> startupUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new StartupFilterSubjectFactory(module, startupUseCaseProvider, lifecycleProvider);
    }

    /**
     * Fully qualified dagger.internal.Preconditions is needed because h_2 here already refers to the imported
     * androidx.lifecycle type.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, StartupFilterComponentUseCase startupUseCase, Lifecycle lifecycleProvider) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // get callers always get a non-null subject.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAppearanceStartupSubject(startupUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, startupUseCaseProvider.get(), lifecycleProvider.get());
    }
}
