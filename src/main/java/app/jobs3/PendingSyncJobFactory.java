/*
 * Creates PendingSyncJob instances for Dagger. The two stored providers, for a JobScheduler
 * (repoProvider) and a StringStorage, are each read once per get(). The scheduler is read first,
 * and newInstance passes both values to the job's constructor in that order.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingSyncJobFactory implements Factory<PendingSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public PendingSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static PendingSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new PendingSyncJobFactory(repoProvider, storageProvider);
  }

  public static PendingSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new PendingSyncJob(repo, storage);
  }

  @Override
  public PendingSyncJob get() {
    // Each call builds a new job, because this factory keeps no result.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
