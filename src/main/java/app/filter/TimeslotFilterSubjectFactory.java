package app.filter;

import a60.d_2;

import androidx.lifecycle.h_2;

import app.filter5.TimeslotFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import n70.a_2;

public final class TimeslotFilterSubjectFactory implements d_2<FilterComponentSubject> {

    /**
     * Module object reused as-is on every call; only the use case and lifecycle come from
     * providers.
     */
    private final FilterComponentSubjectFactory module;

    private final a_2<TimeslotFilterComponentUseCase> timeslotUseCaseProvider;

    private final a_2<h_2> lifecycleProvider;

    public TimeslotFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            a_2<TimeslotFilterComponentUseCase> timeslotUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        this.module = module;
        this.timeslotUseCaseProvider = timeslotUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static TimeslotFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            a_2<TimeslotFilterComponentUseCase> timeslotUseCaseProvider,
            a_2<h_2> lifecycleProvider) {
        return new TimeslotFilterSubjectFactory(module, timeslotUseCaseProvider, lifecycleProvider);
    }

    /**
     * Fully qualified a60.h_2 is needed because h_2 here already refers to the imported
     * androidx.lifecycle type.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, TimeslotFilterComponentUseCase timeslotUseCase, h_2 lifecycleProvider) {
        return a60.h_2.e(instance.createTimeslotSubject(timeslotUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, timeslotUseCaseProvider.get(), lifecycleProvider.get());
    }
}
