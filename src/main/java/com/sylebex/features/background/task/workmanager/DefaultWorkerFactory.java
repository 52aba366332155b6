package com.sylebex.features.background.task.workmanager;

import a60.d_2;

import com.sylebex.data.session.SessionController;

import app.job.factory.JobFactory;

import n70.a_2;

/**
 * Builds a DefaultWorker.Factory from a JobFactory and a SessionController. Each one is taken from
 * its held a_2 only when get() runs, not when this factory is constructed.
 */
public final class DefaultWorkerFactory implements d_2<DefaultWorker.Factory> {
    private final a_2<JobFactory> jobFactoryProvider;
    private final a_2<SessionController> sessionControllerProvider;

    public DefaultWorkerFactory(a_2<JobFactory> jobFactoryProvider, a_2<SessionController> sessionControllerProvider) {
        super();
        this.jobFactoryProvider = jobFactoryProvider;
        this.sessionControllerProvider = sessionControllerProvider;
    }

    public static DefaultWorkerFactory create(a_2<JobFactory> jobFactoryProvider,
            a_2<SessionController> sessionControllerProvider) {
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
