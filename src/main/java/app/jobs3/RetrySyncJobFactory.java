package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for RetrySyncJob. The constructor only keeps the scheduler and storage providers.
 */
public final class RetrySyncJobFactory implements Factory<RetrySyncJob> {
  private final a_2<JobScheduler> repoProvider;

  private final a_2<StringStorage> storageProvider;

  public RetrySyncJobFactory(a_2<JobScheduler> repoProvider, a_2<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static RetrySyncJobFactory create(a_2<JobScheduler> repoProvider,
      a_2<StringStorage> storageProvider) {
    return new RetrySyncJobFactory(repoProvider, storageProvider);
  }

  public static RetrySyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new RetrySyncJob(repo, storage);
  }

  @Override
  public RetrySyncJob get() {
    // Resolves the scheduler and then the storage on each call and returns a new job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
