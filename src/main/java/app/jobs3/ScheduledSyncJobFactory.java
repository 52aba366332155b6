/*
 * Supplies ScheduledSyncJob objects to Dagger. Two providers are stored: a JobScheduler provider
 * named repoProvider and a StringStorage provider. get() resolves the scheduler first and the
 * storage second, and newInstance builds the job with them in that order.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledSyncJobFactory implements Factory<ScheduledSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public ScheduledSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static ScheduledSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new ScheduledSyncJobFactory(repoProvider, storageProvider);
  }

  public static ScheduledSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new ScheduledSyncJob(repo, storage);
  }

  @Override
  public ScheduledSyncJob get() {
    // The providers are consulted again on each call, and a new job comes back each time.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
