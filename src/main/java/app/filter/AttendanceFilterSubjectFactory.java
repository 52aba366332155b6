/*
 * Dagger factory that asks a FilterComponentSubjectFactory module for the attendance filter
 * subject. The module is held directly, while the search use case and the Lifecycle come through
 * providers that get resolves on each call, use case first. The static provide calls
 * createAttendanceSubject with both values and rejects a null result. Whether repeated get calls
 * return distinct subjects depends on the module.
 */
package app.filter;

import dagger.internal.Factory;

import androidx.lifecycle.Lifecycle;

import app.filter5.SearchFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import javax.inject.Provider;

public final class AttendanceFilterSubjectFactory implements Factory<FilterComponentSubject> {

    /**
     * Shared module object; every get call goes through this same instance.
     */
    private final FilterComponentSubjectFactory module;

    private final Provider<SearchFilterComponentUseCase> searchUseCaseProvider;

    /**
     * Supplies the Lifecycle handed to createAttendanceSubject alongside the use case.
     */
    private final Provider<Lifecycle> lifecycleProvider;

    public AttendanceFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            Provider<SearchFilterComponentUseCase> searchUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.module = module;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static AttendanceFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            Provider<SearchFilterComponentUseCase> searchUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new AttendanceFilterSubjectFactory(module, searchUseCaseProvider, lifecycleProvider);
    }

    /**
     * Builds the attendance subject from a SearchFilterComponentUseCase; dagger.internal.Preconditions is spelled out
     * since h_2 means the lifecycle import.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, SearchFilterComponentUseCase searchUseCase, Lifecycle lifecycleProvider) {
        // A null subject from the module makes checkNotNullFromProvides throw a
        // NullPointerException, so callers of get never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAttendanceSubject(searchUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, searchUseCaseProvider.get(), lifecycleProvider.get());
    }
}
