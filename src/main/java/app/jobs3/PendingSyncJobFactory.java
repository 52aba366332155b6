package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for PendingSyncJob. The constructor only keeps the scheduler and storage
 * providers.
 */
public final class PendingSyncJobFactory implements Factory<PendingSyncJob> {
  private final a_2<JobScheduler> repoProvider;

  private final a_2<StringStorage> storageProvider;

  public PendingSyncJobFactory(a_2<JobScheduler> repoProvider, a_2<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static PendingSyncJobFactory create(a_2<JobScheduler> repoProvider,
      a_2<StringStorage> storageProvider) {
    return new PendingSyncJobFactory(repoProvider, storageProvider);
  }

  public static PendingSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new PendingSyncJob(repo, storage);
  }

  @Override
  public PendingSyncJob get() {
    // Resolves the scheduler and then the storage on each call and returns a new job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
