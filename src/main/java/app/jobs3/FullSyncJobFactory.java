/*
 * Dagger factory for FullSyncJob, built from a JobScheduler (stored as repoProvider) and a
 * StringStorage. get() takes both from their providers, scheduler first, and newInstance forwards
 * them in that order to the job's constructor.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullSyncJobFactory implements Factory<FullSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public FullSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static FullSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new FullSyncJobFactory(repoProvider, storageProvider);
  }

  public static FullSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new FullSyncJob(repo, storage);
  }

  @Override
  public FullSyncJob get() {
    // No instance is kept; every call creates another job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
