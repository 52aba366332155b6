/*
 * Builds WorkManagerScheduler objects from a Context provider and a JobDependenciesProvider
 * provider. create only stores both providers. get fetches the context, then the dependencies, and
 * passes them to newInstance, which calls the scheduler constructor, so each get yields a new
 * scheduler.
 */
package app.injection.storage;

import dagger.internal.Factory;

import android.content.Context;

import background.jobs.JobDependenciesProvider;

public final class ContextAndSettingsFactory implements Factory<WorkManagerScheduler> {

    private final javax.inject.Provider<Context> provider;
    /**
     * Supplies the JobDependenciesProvider handed to the scheduler as its second constructor
     * argument.
     */
    private final javax.inject.Provider<JobDependenciesProvider> settingsProvider;

    public ContextAndSettingsFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<JobDependenciesProvider> settingsProvider) {
        this.provider = provider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextAndSettingsFactory create(javax.inject.Provider<Context> provider, javax.inject.Provider<JobDependenciesProvider> settingsProvider) {
        return new ContextAndSettingsFactory(provider, settingsProvider);
    }

    public static WorkManagerScheduler newInstance(Context context, JobDependenciesProvider settingsBehavior) {
        return new WorkManagerScheduler(context, settingsBehavior);
    }

    @Override
    public WorkManagerScheduler get() {
        return newInstance(provider.get(), settingsProvider.get());
    }

}
