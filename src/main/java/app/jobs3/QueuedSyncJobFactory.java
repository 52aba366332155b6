/*
 * Dagger factory for QueuedSyncJob. It stores a JobScheduler provider (repoProvider) and a
 * StringStorage provider. On every get() it resolves both, scheduler before storage, and
 * newInstance builds the job with them in that argument order.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueuedSyncJobFactory implements Factory<QueuedSyncJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public QueuedSyncJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static QueuedSyncJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new QueuedSyncJobFactory(repoProvider, storageProvider);
  }

  public static QueuedSyncJob newInstance(JobScheduler repo, StringStorage storage) {
    return new QueuedSyncJob(repo, storage);
  }

  @Override
  public QueuedSyncJob get() {
    // A new job is created per call; neither the job nor its inputs are cached here.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
