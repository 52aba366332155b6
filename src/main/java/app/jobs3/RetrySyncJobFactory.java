/*
 * Creates RetrySyncJob instances for Dagger. get() pulls a JobScheduler from repoProvider and then
 * a StringStorage from storageProvider, and passes them in that order to newInstance, which
 * invokes the job's constructor.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrySyncJobFactory implements Factory<RetrySyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public RetrySyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static RetrySyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new RetrySyncJobFactory(repoProvider, storageProvider);
  }

  public static RetrySyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new RetrySyncJob(repo, storage);
  }

  @Override
  public RetrySyncJob get() {
    // Every call constructs a new job; nothing is held between calls.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
