package app.filter;

import a60.d_2;

import androidx.lifecycle.h_2;

import app.filter5.StartupFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import n70.a_2;

public final class StartupFilterSubjectFactory implements d_2<FilterComponentSubject> {

    /**
     * Module object reused as-is on every call; only the use case and lifecycle come from
     * providers.
     */
    private final FilterComponentSubjectFactory module;

    private final a_2<StartupFilterComponentUseCase> startupUseCaseProvider;

    private final a_2<h_2> lifecycleProvider;

    public StartupFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            a_2<StartupFilterComponentUseCase> startupUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        this.module = module;
        this.startupUseCaseProvider = startupUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static StartupFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            a_2<StartupFilterComponentUseCase> startupUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        return new StartupFilterSubjectFactory(module, startupUseCaseProvider, lifecycleProvider);
    }

    /**
     * Fully qualified a60.h_2 is needed because h_2 here already refers to the imported
     * androidx.lifecycle type.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, StartupFilterComponentUseCase startupUseCase, h_2 lifecycleProvider) {
        return a60.h_2.e(instance.createAppearanceStartupSubject(startupUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, startupUseCaseProvider.get(), lifecycleProvider.get());
    }
}
