package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for PeriodicSyncJob. The constructor only keeps the scheduler and storage
 * providers.
 */
public final class PeriodicSyncJobFactory implements Factory<PeriodicSyncJob> {
  private final a_2<JobScheduler> repoProvider;

  private final a_2<StringStorage> storageProvider;

  public PeriodicSyncJobFactory(a_2<JobScheduler> repoProvider, a_2<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static PeriodicSyncJobFactory create(a_2<JobScheduler> repoProvider,
      a_2<StringStorage> storageProvider) {
    return new PeriodicSyncJobFactory(repoProvider, storageProvider);
  }

  public static PeriodicSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new PeriodicSyncJob(repo, storage);
  }

  @Override
  public PeriodicSyncJob get() {
    // Resolves the scheduler and then the storage on each call and returns a new job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
