/*
 * Dagger factory that obtains the timeslot filter subject from a FilterComponentSubjectFactory
 * module. The module is kept as a direct reference, while the timeslot use case and the Lifecycle
 * come from providers that get resolves on each call, use case first. The static provide calls
 * createTimeslotSubject with both and rejects a null result, so reuse of subjects is decided by
 * the module.
 */
package app.filter;

import dagger.internal.Factory;

import androidx.lifecycle.Lifecycle;

import app.filter5.TimeslotFilterComponentUseCase;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import javax.inject.Provider;

public final class TimeslotFilterSubjectFactory implements Factory<FilterComponentSubject> {

    /**
     * Shared module object; every get call uses this same instance.
     */
    private final FilterComponentSubjectFactory module;

    private final Provider<TimeslotFilterComponentUseCase> timeslotUseCaseProvider;

    /**
     * Resolved on each get into the Lifecycle handed to createTimeslotSubject alongside the use
     * case.
     */
    private final Provider<Lifecycle> lifecycleProvider;

    public TimeslotFilterSubjectFactory(
            FilterComponentSubjectFactory module,
            Provider<TimeslotFilterComponentUseCase> timeslotUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.module = module;
        this.timeslotUseCaseProvider = timeslotUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static TimeslotFilterSubjectFactory create(
            FilterComponentSubjectFactory module,
            Provider<TimeslotFilterComponentUseCase> timeslotUseCaseProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new TimeslotFilterSubjectFactory(module, timeslotUseCaseProvider, lifecycleProvider);
    }

    /**
     * Fully qualified dagger.internal.Preconditions is needed because h_2 here already refers to the imported
     * androidx.lifecycle type.
     */
    public static FilterComponentSubject provide(FilterComponentSubjectFactory instance, TimeslotFilterComponentUseCase timeslotUseCase, Lifecycle lifecycleProvider) {
        // checkNotNullFromProvides throws a NullPointerException when createTimeslotSubject
        // returns null, keeping null out of the graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createTimeslotSubject(timeslotUseCase, lifecycleProvider));
    }

    @Override
    public FilterComponentSubject get() {
        return provide(module, timeslotUseCaseProvider.get(), lifecycleProvider.get());
    }
}
