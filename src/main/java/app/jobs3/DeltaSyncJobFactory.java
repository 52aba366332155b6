/*
 * Supplies DeltaSyncJob objects to Dagger. get() resolves the JobScheduler provider held as
 * repoProvider, then the StringStorage provider, and passes the two values to newInstance, which
 * calls the job's constructor with scheduler first and storage second.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaSyncJobFactory implements Factory<DeltaSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public DeltaSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static DeltaSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new DeltaSyncJobFactory(repoProvider, storageProvider);
  }

  public static DeltaSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new DeltaSyncJob(repo, storage);
  }

  @Override
  public DeltaSyncJob get() {
    // The providers are read anew on each call, and each call returns a new job.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
