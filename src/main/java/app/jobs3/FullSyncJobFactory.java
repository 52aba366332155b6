package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for FullSyncJob. The constructor only keeps the scheduler and storage providers.
 */
public final class FullSyncJobFactory implements Factory<FullSyncJob> {
  private final a_2<JobScheduler> repoProvider;

  private final a_2<StringStorage> storageProvider;

  public FullSyncJobFactory(a_2<JobScheduler> repoProvider, a_2<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static FullSyncJobFactory create(a_2<JobScheduler> repoProvider,
      a_2<StringStorage> storageProvider) {
    return new FullSyncJobFactory(repoProvider, storageProvider);
  }

  public static FullSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new FullSyncJob(repo, storage);
  }

  @Override
  public FullSyncJob get() {
    // Resolves the scheduler and then the storage on each call and returns a new job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
