/*
 * Dagger factory for StoredDataRefreshJob. It keeps a provider of JobScheduler, named
 * repoProvider, and a provider of StringStorage. get() reads each once, scheduler first, and
 * newInstance passes the two values to the job's constructor in that same order.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoredDataRefreshJobFactory implements Factory<StoredDataRefreshJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public StoredDataRefreshJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static StoredDataRefreshJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new StoredDataRefreshJobFactory(repoProvider, storageProvider);
  }

  public static StoredDataRefreshJob newInstance(JobScheduler repo, StringStorage storage) {
    return new StoredDataRefreshJob(repo, storage);
  }

  @Override
  public StoredDataRefreshJob get() {
    // No caching takes place: each call builds a separate job from freshly requested inputs.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
