package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for ChatChannelsRefreshJob. The constructor stores both providers without
 * resolving them.
 */
public final class ChatChannelsRefreshJobFactory implements Factory<ChatChannelsRefreshJob> {
  private final a_2<JobScheduler> repoProvider;

  private final a_2<StringStorage> storageProvider;

  public ChatChannelsRefreshJobFactory(a_2<JobScheduler> repoProvider, a_2<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static ChatChannelsRefreshJobFactory create(a_2<JobScheduler> repoProvider,
      a_2<StringStorage> storageProvider) {
    return new ChatChannelsRefreshJobFactory(repoProvider, storageProvider);
  }

  public static ChatChannelsRefreshJob newInstance(JobScheduler repo, StringStorage storage) {
    return new ChatChannelsRefreshJob(repo, storage);
  }

  @Override
  public ChatChannelsRefreshJob get() {
    // Scheduler is resolved before storage, and each call yields a separate job instance.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
