/*
 * Creates BackgroundSyncJob instances for Dagger from two providers, one for a JobScheduler (held
 * as repoProvider) and one for a StringStorage. get() reads the scheduler first and the storage
 * second, then passes them in that order to newInstance, which calls the job's constructor.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundSyncJobFactory implements Factory<BackgroundSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public BackgroundSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static BackgroundSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new BackgroundSyncJobFactory(repoProvider, storageProvider);
  }

  public static BackgroundSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new BackgroundSyncJob(repo, storage);
  }

  @Override
  public BackgroundSyncJob get() {
    // Nothing is cached, so every call yields a new job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
