/*
 * Builds a JobRunner around the JobManager from one provider. Nothing is fetched until get runs.
 * Every get call constructs a new JobRunner from whatever JobManager the provider returns at that
 * moment.
 */
package app.injection.storage;

import dagger.internal.Factory;

import jobs.JobManager;

public final class ServiceBoundFactory implements Factory<JobRunner> {

    private final javax.inject.Provider<JobManager> provider;

    public ServiceBoundFactory(javax.inject.Provider<JobManager> provider) {
        this.provider = provider;
    }

    public static ServiceBoundFactory create(javax.inject.Provider<JobManager> provider) {
        return new ServiceBoundFactory(provider);
    }

    public static JobRunner newInstance(JobManager cancelScheduledJobFactory) {
        return new JobRunner(cancelScheduledJobFactory);
    }

    @Override
    public JobRunner get() {
        return newInstance(provider.get());
    }

}
