/*
 * Creates DeferredSyncJob instances for Dagger. A JobScheduler provider (repoProvider) and a
 * StringStorage provider are kept from construction. get() reads the scheduler and then the
 * storage, and newInstance hands both to the job's constructor in that order.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferredSyncJobFactory implements Factory<DeferredSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public DeferredSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static DeferredSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new DeferredSyncJobFactory(repoProvider, storageProvider);
  }

  public static DeferredSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new DeferredSyncJob(repo, storage);
  }

  @Override
  public DeferredSyncJob get() {
    // A separate job is built per call; the factory caches nothing.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
