/*
 * Dagger factory for ChatChannelsRefreshJob. It holds a provider of JobScheduler (repoProvider)
 * and a provider of StringStorage. get() resolves both, scheduler before storage, and newInstance
 * passes them to the job's two-argument constructor. create and newInstance are static routes to
 * the factory and to the job.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatChannelsRefreshJobFactory implements Factory<ChatChannelsRefreshJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public ChatChannelsRefreshJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static ChatChannelsRefreshJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new ChatChannelsRefreshJobFactory(repoProvider, storageProvider);
  }

  public static ChatChannelsRefreshJob newInstance(JobScheduler repo, StringStorage storage) {
    return new ChatChannelsRefreshJob(repo, storage);
  }

  @Override
  public ChatChannelsRefreshJob get() {
    // Each call builds a fresh job. Nothing is stored between calls.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
