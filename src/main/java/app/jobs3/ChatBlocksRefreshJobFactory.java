/*
 * Supplies ChatBlocksRefreshJob objects to Dagger. The factory keeps a JobScheduler provider,
 * named repoProvider, and a StringStorage provider. On each get() it takes one value from each,
 * scheduler first, and builds the job through newInstance with the arguments in that same order.
 */
package app.jobs3;

import app.jobs.JobScheduler;

import app.storage.StringStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocksRefreshJobFactory implements Factory<ChatBlocksRefreshJob> {
  private final Provider<JobScheduler> repoProvider;

  private final Provider<StringStorage> storageProvider;

  public ChatBlocksRefreshJobFactory(Provider<JobScheduler> repoProvider, Provider<StringStorage> storageProvider) {
    this.repoProvider = repoProvider;
    this.storageProvider = storageProvider;
  }

  public static ChatBlocksRefreshJobFactory create(Provider<JobScheduler> repoProvider,
      Provider<StringStorage> storageProvider) {
    return new ChatBlocksRefreshJobFactory(repoProvider, storageProvider);
  }

  public static ChatBlocksRefreshJob newInstance(JobScheduler repo, StringStorage storage) {
    return new ChatBlocksRefreshJob(repo, storage);
  }

  @Override
  public ChatBlocksRefreshJob get() {
    // A new job is constructed on every call, and neither provider is read before this point.
    return newInstance(repoProvider.get(), storageProvider.get());
  }
}
