package com.sylebex.features.background.task.workmanager;

import dagger.internal.Factory;

import com.sylebex.data.session.SessionController;

import app.job.factory.JobFactory;

import javax.inject.Provider;

/**
 * Builds a DefaultWorker.Factory from a JobFactory and a SessionController. Each one is taken from
 * its held Provider only when get() runs, not when this factory is constructed.
 */
public final class DefaultWorkerFactory implements Factory<DefaultWorker.Factory> {
    private final Provider<JobFactory> jobFactoryProvider;
    private final Provider<SessionController> sessionControllerProvider;

    public DefaultWorkerFactory(Provider<JobFactory> jobFactoryProvider, Provider<SessionController> sessionControllerProvider) {
        super();
        this.jobFactoryProvider = jobFactoryProvider;
        this.sessionControllerProvider = sessionControllerProvider;
    }

    public static DefaultWorkerFactory create(Provider<JobFactory> jobFactoryProvider,
            Provider<SessionController> sessionControllerProvider) {
        return new DefaultWorkerFactory(jobFactoryProvider, sessionControllerProvider);
    }

    public static DefaultWorker.Factory newInstance(JobFactory jobFactory, SessionController sessionController) {
        return new DefaultWorker.Factory(jobFactory, sessionController);
    }

    /**
     * Every call constructs a new DefaultWorker.Factory, and nothing is kept between calls.
     */
    @java.lang.Override()
    public DefaultWorker.Factory get() {
        return newInstance(jobFactoryProvider.get(), sessionControllerProvider.get());
    }
}
