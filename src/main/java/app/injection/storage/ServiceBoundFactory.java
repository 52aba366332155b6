package app.injection.storage;

import a60.d_2;

import jobs.JobManager;

public final class ServiceBoundFactory implements d_2<JobRunner> {

    private final n70.a_2<JobManager> provider;

    public ServiceBoundFactory(n70.a_2<JobManager> provider) {
        this.provider = provider;
    }

    public static ServiceBoundFactory create(n70.a_2<JobManager> provider) {
        return new ServiceBoundFactory(provider);
    }

    public static JobRunner newInstance(JobManager cancelScheduledJobFactory) {
        return new JobRunner(cancelScheduledJobFactory);
    }

    @Override
    public JobRunner get() {
        // Each call builds a new JobRunner around the JobManager the provider returns then. This
        // factory keeps no instance.
        return newInstance(provider.get());
    }

}
