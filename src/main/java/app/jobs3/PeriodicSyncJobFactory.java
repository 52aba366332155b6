/*
 * Supplies PeriodicSyncJob objects to Dagger from a JobScheduler provider, held as repoProvider,
 * and a StringStorage provider. get() reads the scheduler, then the storage, and newInstance hands
 * the pair to the job's two-argument constructor in that order.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicSyncJobFactory implements Factory<PeriodicSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public PeriodicSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static PeriodicSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new PeriodicSyncJobFactory(repoProvider, storageProvider);
  }

  public static PeriodicSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new PeriodicSyncJob(repo, storage);
  }

  @Override
  public PeriodicSyncJob get() {
    // Nothing is reused between calls, so a new job results each time.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
