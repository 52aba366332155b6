package app.filter;

import a60.d_2;

import androidx.lifecycle.h_2;

import app.filter5.SearchFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import n70.a_2;

public final class AttendanceFilterSubjectFactory implements d_2<FilterComponentSubject> {

    /**
     * Module object reused as-is on every call; only the use case and lifecycle come from
     * providers.
     */
    private final FilterComponentSubjectFactory module;

    private final a_2<SearchFilterComponentUseCase> searchUseCaseProvider;

    private final a_2<h_2> lifecycleProvider;

    public AttendanceFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            a_2<SearchFilterComponentUseCase> searchUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        this.module = module;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static AttendanceFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            a_2<SearchFilterComponentUseCase> searchUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        return new AttendanceFilterSubjectFactory(module, searchUseCaseProvider, lifecycleProvider);
    }

    /**
     * Builds the attendance subject from a SearchFilterComponentUseCase; a60.h_2 is spelled out
     * since h_2 means the lifecycle import.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, SearchFilterComponentUseCase searchUseCase, h_2 lifecycleProvider) {
        return a60.h_2.e(instance.createAttendanceSubject(searchUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, searchUseCaseProvider.get(), lifecycleProvider.get());
    }
}
