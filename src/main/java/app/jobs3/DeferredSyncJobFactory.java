package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for DeferredSyncJob. The constructor only keeps the scheduler and storage
 * providers.
 */
public final class DeferredSyncJobFactory implements Factory<DeferredSyncJob> {
  private final a_2<JobScheduler> repoProvider;

  private final a_2<StringStorage> storageProvider;

  public DeferredSyncJobFactory(a_2<JobScheduler> repoProvider, a_2<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static DeferredSyncJobFactory create(a_2<JobScheduler> repoProvider,
      a_2<StringStorage> storageProvider) {
    return new DeferredSyncJobFactory(repoProvider, storageProvider);
  }

  public static DeferredSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new DeferredSyncJob(repo, storage);
  }

  @Override
  public DeferredSyncJob get() {
    // Resolves the scheduler and then the storage on each call and returns a new job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
